/*
 * Stand-in for PictureSelector 2.6's PictureConfig (com.luck.picture.lib, not served): the usual
 * request code, the gallery modes and the result extra.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    private PictureConfig() {
    }

    public static final int CHOOSE_REQUEST = 188;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
