// Stand-in for Google's ad service (not served here, not rebuilt): only what HomeActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Starts the ads: the stand-in has nothing to start. */
public class h {
    public static void a(Context context, String appId) {
    }
}
