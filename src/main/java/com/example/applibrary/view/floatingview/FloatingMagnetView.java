/*
 * Builds the badge in code: a square head image placed at the bottom end of its parent with fixed
 * margins. Taps are passed to the current listener, and notifyRemoved reports onRemove once
 * FloatingView has taken the badge away.
 */
package com.example.applibrary.view.floatingview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.applibrary.R;

/**
 * The floating badge of the voice room the user is in: the owner's round head image (id
 * imgHeader); a tap goes to the listener.
 */
public class FloatingMagnetView extends FrameLayout {

    private MagnetViewListener listener;

    public FloatingMagnetView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 56 dp to pixels, and adding 0.5 before the int cast rounds to the nearest
        // pixel; at density 2.0 that is 56 × 2 + 0.5 = 112.5, giving 112.
        int size = (int) (56 * density + 0.5f);
        ImageView header = new ImageView(context);
        header.setId(R.id.imgHeader);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(header, new LayoutParams(size, size));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        int margin = (int) (16 * density + 0.5f);
        // Bottom margin is 80 dp against 16 dp on the other sides; at density 3.0 that is 240 px
        // and 48 px.
        params.setMargins(margin, margin, margin, (int) (80 * density + 0.5f));
        setLayoutParams(params);
        // The listener field is read at tap time, so a listener set later through
        // setMagnetViewListener still gets the tap.
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick(this);
            }
        });
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    void notifyRemoved() {
        if (listener != null) {
            listener.onRemove(this);
        }
    }
}
