// Stand-in for the ad SDK's AdRequest: only what the app calls. Not the real SDK.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
