// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served: status/navigation bar text style of the sign-in page.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED
}
