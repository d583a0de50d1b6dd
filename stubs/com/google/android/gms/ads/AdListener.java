// Stand-in for the ad SDK's AdListener: only what the app calls. Not the real SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called on the main thread when an ad has loaded; does nothing unless overridden. */
    public void onAdLoaded() {
    }
}
