// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served: how the privacy terms shake when not accepted.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    SHAKE_HORIZONTAL
}
