/*
 * Builds a non-cancellable dialog whose spinner and message label are created in the constructor.
 * show(String) sets the label and then shows the dialog, but does neither when the bound activity
 * is null or finishing.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "please wait" dialog: a spinner and one line of text. Built in code, so it needs no
 * layout resource.
 */
public class ProgressDialog2 extends Dialog {

    private final Activity activity;
    private final TextView messageText;

    public ProgressDialog2(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        // 16 dp converted to pixels. For example, a density of 2.0 gives 32 px of padding around
        // the row and between the spinner and the text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setPadding(pad, 0, 0, 0);
        layout.addView(messageText);
        setContentView(layout);
    }

    /**
     * Shows the dialog with the given text, unless the activity is already closing.
     */
    public void show(String message) {
        // The check comes before setText, so a skipped call also leaves the previous message in
        // place.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        messageText.setText(message);
        show();
    }
}
