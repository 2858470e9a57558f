// Stand-in for the reward-ad SDK's configuration. The stand-in reads none of it.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * In this stub every setting above is ignored and build returns an empty config, unlike
         * the SDK, whose config carries those settings.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
