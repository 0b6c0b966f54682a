/*
 * Stand-in for the Kuaishou ad SDK's ad request (the SDK can't be had here). Any position id gets
 * the same placeholder ad, so the scene carries nothing.
 */
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
