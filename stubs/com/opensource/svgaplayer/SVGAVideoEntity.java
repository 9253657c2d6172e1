/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served). The SVGA
 * format's sprite and shape animation is not rendered by this stand-in: the entity keeps the movie's
 * size, frame rate and frame count (from the file's parameters, when they can be read) and its
 * first embedded image, which SVGAImageView shows as a still frame for the movie's duration.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    final float videoWidth;
    final float videoHeight;
    final int fps;
    final int frames;
    final Bitmap posterFrame;

    SVGAVideoEntity(float videoWidth, float videoHeight, int fps, int frames, Bitmap posterFrame) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : 40;
        this.posterFrame = posterFrame;
    }

    long durationMillis() {
        return frames * 1000L / fps;
    }
}
