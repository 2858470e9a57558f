// Stand-in for the reward-ad SDK's mediation part of an ad request: the extras it carries.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    public final Map<String, Object> extra = new HashMap<>();

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extra.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
