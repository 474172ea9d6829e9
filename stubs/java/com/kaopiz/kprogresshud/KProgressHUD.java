package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Stand-in for the KProgressHUD library, which no registry here serves: a modal dialog with a
 * spinning progress bar, with only the members that this app calls, under the names it calls them.
 */
public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final ProgressBar spinner;

    private KProgressHUD(Context context) {
        this.spinner = new ProgressBar(context);
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.spinner);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // Only SPIN_INDETERMINATE exists here, so the spinner is never anything but indeterminate.
        // KProgressHUD itself also offers pie, annular and bar styles, which draw a different
        // indicator.
        this.spinner.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        return this;
    }

    /** Whether Back cancels the HUD. */
    public KProgressHUD a(boolean cancellable) {
        this.dialog.setCancelable(cancellable);
        return this;
    }

    /** Animation speed; the platform spinner keeps its own pace. */
    public KProgressHUD a(int speed) {
        return this;
    }

    /** Colour of the box behind the spinner. */
    public KProgressHUD b(int color) {
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** How far the screen behind is dimmed, from 0 to 1. */
    public KProgressHUD a(float dimAmount) {
        this.dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Shows the HUD. */
    public KProgressHUD c() {
        this.dialog.show();
        return this;
    }

    public void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
