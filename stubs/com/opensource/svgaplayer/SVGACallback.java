/*
 * Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, not served): playback events
 * of SVGAImageView.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
