/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): the look of the carrier's
 * auth page. The builder keeps every value under its setter's name (several values as an array);
 * the page itself is never shown here (see RichAuth).
 */
package com.rich.oauth.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each Builder setter stores its arguments in an insertion-ordered map under the setter's name
 * without "set". A single argument is stored as itself and several as an Object array, so
 * setProtocol("a", "u") stores {"a", "u"} under "Protocol". Calling a setter again replaces the
 * value but keeps the key's first position. build copies the map into an unmodifiable one, so
 * later setter calls on the same Builder leave an already built config unchanged.
 */
public class UIConfigBuild {

    private final Map<String, Object> values;

    private UIConfigBuild(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {

        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String key, Object... value) {
            values.put(key, value.length == 1 ? value[0] : value);
            return this;
        }

        public Builder setAuthContentView(View contentView) {
            return put("AuthContentView", contentView);
        }

        public Builder setStatusBar(int color, boolean lightStatusBar) {
            return put("StatusBar", color, lightStatusBar);
        }

        public Builder setFitsSystemWindows(boolean fits) {
            return put("FitsSystemWindows", fits);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setNumberSize(int size, boolean bold) {
            return put("NumberSize", size, bold);
        }

        public Builder setNumberOffsetX(int offsetX) {
            return put("NumberOffsetX", offsetX);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("NumFieldOffsetY", offsetY);
        }

        public Builder setLoginBtnBg(int resId) {
            return put("LoginBtnBg", resId);
        }

        public Builder setLoginBtnText(String text) {
            return put("LoginBtnText", text);
        }

        public Builder setLoginBtnTextSize(int size) {
            return put("LoginBtnTextSize", size);
        }

        public Builder setLoginBtnTextBold(boolean bold) {
            return put("LoginBtnTextBold", bold);
        }

        public Builder setLoginBtnWidth(int width) {
            return put("LoginBtnWidth", width);
        }

        public Builder setLoginBtnHight(int height) {
            return put("LoginBtnHight", height);
        }

        public Builder setLoginBtnTextColor(int color) {
            return put("LoginBtnTextColor", color);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("LogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnMarginLeft(int margin) {
            return put("LogBtnMarginLeft", margin);
        }

        public Builder setLogBtnMarginRight(int margin) {
            return put("LogBtnMarginRight", margin);
        }

        public Builder setProtocolSelected(boolean selected) {
            return put("ProtocolSelected", selected);
        }

        public Builder setUnCheckWay(int way) {
            return put("UnCheckWay", way);
        }

        public Builder setCheckTipText(String text) {
            return put("CheckTipText", text);
        }

        public Builder setProtocol(String name, String url) {
            return put("Protocol", name, url);
        }

        public Builder setSecondProtocol(String name, String url) {
            return put("SecondProtocol", name, url);
        }

        public Builder setPrivacyContentText(String text) {
            return put("PrivacyContentText", text);
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return put("PrivacyBookSymbol", bookSymbol);
        }

        public Builder setPrivacyColor(int clauseColor, int baseColor) {
            return put("PrivacyColor", clauseColor, baseColor);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("PrivacyOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return put("PrivacyOffsetY_B", offsetY);
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return put("PrivacyMarginLeft", margin);
        }

        public Builder setPrivacyMarginRight(int margin) {
            return put("PrivacyMarginRight", margin);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("PrivacyTextSize", size);
        }

        public Builder setClauseBaseColor(int color) {
            return put("ClauseBaseColor", color);
        }

        public Builder setClauseColor(int color) {
            return put("ClauseColor", color);
        }

        public Builder setIsGravityCenter(boolean center) {
            return put("IsGravityCenter", center);
        }

        public Builder setCheckBoxLocation(int location) {
            return put("CheckBoxLocation", location);
        }

        public Builder setCheckBoxImageWidth(int width) {
            return put("CheckBoxImageWidth", width);
        }

        public Builder setCheckBoxImageheight(int height) {
            return put("CheckBoxImageheight", height);
        }

        public Builder setPrivacyNavBgColor(int color) {
            return put("PrivacyNavBgColor", color);
        }

        public Builder setPrivacyNavTextColor(int color) {
            return put("PrivacyNavTextColor", color);
        }

        public Builder setPrivacyNavTextSize(int size) {
            return put("PrivacyNavTextSize", size);
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int layoutResId) {
            return put("PrivacyNavReturnBackClauseLayoutResID", layoutResId);
        }

        public Builder setAutoClosAuthPage(boolean autoClose) {
            return put("AutoClosAuthPage", autoClose);
        }

        public Builder setAppLanguageType(int type) {
            return put("AppLanguageType", type);
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(values);
        }
    }
}
