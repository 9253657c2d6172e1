/*
 * Stand-in for PictureSelector 2.6's PictureSelectionConfig (com.luck.picture.lib, not served): the
 * settings of the gallery request being made; the picker activity reads them. The image engine
 * cannot travel in an Intent, so the settings are held here while the picker runs.
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    public int chooseMode = PictureConfig.TYPE_IMAGE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public int imageSpanCount = 4;
    public boolean isCamera = true;
    public boolean zoomAnim = true;
    public boolean enableCrop;
    public boolean isCompress;
    public int minimumCompressSize = 100; // KB
    public ImageEngine imageEngine;

    private static PictureSelectionConfig current = new PictureSelectionConfig();

    public static PictureSelectionConfig getCleanInstance() {
        current = new PictureSelectionConfig();
        return current;
    }

    public static PictureSelectionConfig getInstance() {
        return current;
    }
}
