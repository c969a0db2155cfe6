package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest, which is not served here. With no ad network, a request
 * carries nothing that a load needs.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Drops deviceId; the SDK records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
