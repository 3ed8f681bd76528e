package com.fenrotor.care.identify.gardening.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.fenrotor.care.identify.gardening.R;

/**
 * Cannot be cancelled by back press or an outside tap, so callers must dismiss it.
 */
public class LoadingDialog  extends Dialog {
    public Context context;
    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }



    public  void displayDialog()
    {
        show();
    }

    /**
     * Swallows any exception thrown by dismiss(), such as when the dialog's window is already
     * gone.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            // Handle any exceptions that may occur while dismissing the dialog
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_progressbar_dialog);
        setCancelable(false);

        // Adjust the layout parameters to increase the dialog size
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Size comes from the context's display metrics, read each time the dialog is created.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // Set the dialog size as a percentage of the screen size (adjust as needed)
        int dialogWidth = (int) (screenWidth * 0.8); // 80% of screen width
        int dialogHeight = screenHeight * 1; // full screen height

        getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
