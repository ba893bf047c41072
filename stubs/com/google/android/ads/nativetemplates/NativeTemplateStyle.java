// Stand-in for NativeTemplateStyle of Google's native-ads templates module (nativetemplates),
// which no registry serves. The code builds it with no style set, so it carries nothing.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {

        /**
         * The library's Builder has style setters; this one has none.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
