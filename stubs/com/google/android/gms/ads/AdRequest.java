// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, pre-20 API), which no registry
// serves. The stand-in ads load the same for every request, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // Every stand-in ad is a test ad.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
