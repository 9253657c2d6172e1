/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): how the SDK starts the Kwai client (market fallback, task flags, loading view).
 */
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {

    public final boolean goToMarketAppNotInstall;
    public final boolean goToMarketAppVersionNotSupport;
    public final boolean setNewTaskFlag;
    public final boolean setClearTaskFlag;
    public final boolean showDefaultLoading;

    private OpenSdkConfig(Builder b) {
        goToMarketAppNotInstall = b.goToMarketAppNotInstall;
        goToMarketAppVersionNotSupport = b.goToMarketAppVersionNotSupport;
        setNewTaskFlag = b.setNewTaskFlag;
        setClearTaskFlag = b.setClearTaskFlag;
        showDefaultLoading = b.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMarketAppNotInstall;
        private boolean goToMarketAppVersionNotSupport;
        private boolean setNewTaskFlag;
        private boolean setClearTaskFlag;
        private boolean showDefaultLoading = true;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            goToMarketAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMarketAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            setNewTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            setClearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}
