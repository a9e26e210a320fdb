// Stand-in for Google's ad service (not served here, not rebuilt): only what HomeActivity calls.
package com.google.android.gms.ads;

/** Ad listener; f() is called when an ad is closed. */
public abstract class a_2 {
    public void f() {
    }
}
