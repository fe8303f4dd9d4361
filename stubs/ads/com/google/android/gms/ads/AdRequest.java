/*
 * Stand-in for the ad network SDK's AdRequest (the SDK can't be had here): a request with nothing
 * in it, made by its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
