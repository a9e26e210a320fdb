// Stand-in for Google's ad service (not served here, not rebuilt): only what HomeActivity calls.
package com.google.android.gms.ads;

/** An ad request, made by its builder a_2. */
public class c {
    public static class a_2 {
        public c d() {
            return new c();
        }
    }
}
