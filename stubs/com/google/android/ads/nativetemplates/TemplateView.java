// Stand-in for TemplateView of Google's native-ads templates module (nativetemplates), which no
// registry serves. It is an empty frame: a stand-in native ad has nothing to show.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    /**
     * No template layout is inflated, unlike the module's view.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // No views to style.
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The stand-in ad has no headline, icon or media to fill in.
    }
}
