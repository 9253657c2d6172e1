/*
 * Stand-in for PictureSelector 2.6's SubsamplingScaleImageView (com.luck.picture.lib, not served):
 * shows a long picture at the view's width, top first; it is not tiled or zoomable.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SubsamplingScaleImageView extends AppCompatImageView {

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public final void setImage(ImageSource imageSource) {
        setImageBitmap(imageSource.bitmap);
        fitWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitWidth();
    }

    private void fitWidth() {
        if (getDrawable() == null || getWidth() == 0 || getDrawable().getIntrinsicWidth() <= 0) return;
        float scale = getWidth() / (float) getDrawable().getIntrinsicWidth();
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        setImageMatrix(m);
    }
}
