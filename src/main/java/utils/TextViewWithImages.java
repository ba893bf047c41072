/*
 * A TextView subclass with only the inflation constructor, so it can be declared in layout XML; it
 * adds no behaviour of its own.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView of the out-of-chips dialog's third line (result_screen's text3), which DashBoard
 * reads as a TextViewWithImages; it shows its text as a TextView does.
 */
public class TextViewWithImages extends TextView {

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
