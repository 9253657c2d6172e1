/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): an ImageView that
 * plays an SVGAVideoEntity. The SVGA animation itself is not rendered (see SVGAVideoEntity): the
 * view shows the entity's still frame and runs the movie's frames in time (onStep per frame,
 * onRepeat per loop, onFinished after loopCount loops; loopCount 0 repeats until stopped), then
 * clears the frame when clearsAfterStop (default true). loopCount and clearsAfterStop are read from
 * the layout (stubs/res/values/svga.xml).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private long startTime;
    private int playedLoops;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            loops = readInt(context, attrs, "loopCount", 0);
            clearsAfterStop = readInt(context, attrs, "clearsAfterStop", 1) != 0;
        }
    }

    /** Attributes are looked up by name (the stand-in has no R class of its own). */
    private static int readInt(Context context, AttributeSet attrs, String name, int fallback) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return fallback;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            if (!a.hasValue(0)) return fallback;
            return "clearsAfterStop".equals(name) ? (a.getBoolean(0, fallback != 0) ? 1 : 0) : a.getInt(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopTicking();
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        stopTicking();
        drawable.cleared = false;
        invalidate();
        animating = true;
        playedLoops = 0;
        startTime = SystemClock.uptimeMillis();
        step();
    }

    public void stopAnimation() {
        stopTicking();
        if (clearsAfterStop) clear();
    }

    public void clear() {
        stopTicking();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.cleared = true;
            invalidate();
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    private void stopTicking() {
        removeCallbacks(tick);
        animating = false;
    }

    /**
     * The library's view drives frames with a ValueAnimator, while this stub reposts tick every
     * 1000/fps ms and works the frame out from elapsed uptime, so a late tick skips frames instead
     * of reporting each one: at 20 fps (50 ms a frame), a tick 120 ms late jumps two or three
     * frames.
     */
    private void step() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) {
            animating = false;
            return;
        }
        SVGAVideoEntity entity = drawable.getVideoItem();
        long duration = Math.max(1, entity.durationMillis());
        long elapsed = SystemClock.uptimeMillis() - startTime;
        if (elapsed >= duration) {
            playedLoops++;
            if (loops > 0 && playedLoops >= loops) {
                animating = false;
                if (clearsAfterStop) clear();
                if (callback != null) callback.onFinished();
                return;
            }
            startTime += duration * (elapsed / duration);
            elapsed = elapsed % duration;
            if (callback != null) callback.onRepeat();
        }
        int frame = (int) Math.min(entity.frames - 1, elapsed * entity.fps / 1000);
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) entity.frames);
        postDelayed(tick, 1000L / entity.fps);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTicking();
        super.onDetachedFromWindow();
    }
}
