/*
 * Stand-in for the Pangle (TT) ad SDK's ad request (the SDK can't be had here). Any code id gets the
 * same placeholder ad, so the slot carries nothing.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        /**
         * Ignores the code id, unlike the real SDK, where it selects the ad slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
