// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served: the look of the sign-in page. The stand-in shows no page, so the settings are taken and
// not used.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {
    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom, boolean webFullscreen) {
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setNavigationBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean hidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean normal, String webTitle, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int x) {
            return this;
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int y, int bottomY, int x) {
            return this;
        }

        public Builder setSlogan(boolean visible) {
            return this;
        }

        public Builder setSloganView(int color, int size, int y, int bottomY, int x) {
            return this;
        }

        public Builder setNumberView(int color, int size, int y, int bottomY, int x) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int y, int bottomY, int x) {
            return this;
        }

        public Builder setSwitchViewLayout(String image, int width, int height) {
            return this;
        }

        public Builder setLogBtnLayout(String checkedImage, String uncheckedImage, int width, int height, int y, int bottomY, int x) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int right) {
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(boolean show, String text) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked, int width, int height, int y) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int y, int bottomY, int x, boolean gravityCenter) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyTextView(String first, String second, String third, String end) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s1, String s2, String s3, String s4, String s5, String s6,
                                                   String s7, String s8) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        /**
         * build returns a config that carries none of the values given to the setters, so no
         * setting reaches any page. The real OneLogin builder keeps them and its config styles the
         * sign-in page.
         */
        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
