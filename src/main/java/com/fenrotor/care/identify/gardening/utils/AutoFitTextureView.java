/*
 * Sizes a TextureView to the largest box with the ratioWidth:ratioHeight shape that fits inside
 * the space its parent offers.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // If either ratio part is 0, the view takes the full offered size. Example: 1080x1920
        // offered with ratio 3:4 gives fittedWidth 1920*3/4 = 1440, which is wider than 1080. The
        // result is therefore 1080 by 1080*4/3 = 1440. Integer division drops any fraction.
        if (this.ratioWidth != 0) {
            if (this.ratioHeight != 0) {
                int fittedWidth = (height * this.ratioWidth) / this.ratioHeight;
                if (width < fittedWidth) {
                    setMeasuredDimension(width, (width * this.ratioHeight) / this.ratioWidth);
                    return;
                } else {
                    setMeasuredDimension(fittedWidth, height);
                    return;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

}
