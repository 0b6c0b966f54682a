/*
 * Stand-in for the DoNews ad SDK's ad request (the SDK can't be had here): the container the ad
 * shows in. Any position id and count get the one placeholder ad, so only the view is kept.
 */
package com.donews.b.main.info;

import android.view.ViewGroup;

public class DoNewsAD {
    private final ViewGroup view;

    private DoNewsAD(ViewGroup view) {
        this.view = view;
    }

    public ViewGroup getView() {
        return view;
    }

    public static class Builder {
        private ViewGroup view;

        /**
         * Ignores the position id, which in the real SDK selects the ad placement.
         */
        public Builder setPositionid(String positionId) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }

        public DoNewsAD build() {
            return new DoNewsAD(view);
        }
    }
}
