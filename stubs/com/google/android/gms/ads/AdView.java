// Stand-in for Google's ad service (not served here, not rebuilt): a plain view for the banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; the stand-in loads no banner. */
    public void b(c request) {
    }
}
