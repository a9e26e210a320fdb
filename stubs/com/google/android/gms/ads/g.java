// Stand-in for Google's ad service (not served here, not rebuilt): an interstitial that loads on
// the main thread after b() returns, and on g() counts as shown and closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private String unitId;
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(a_2 listener) {
        this.listener = listener;
    }

    public void b(c request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean a() {
        return loaded;
    }

    public void g() {
        loaded = false;
        if (listener != null) {
            listener.f();
        }
    }
}
