/*
 * One emoji loaded from the assets: its file name and decoded bitmap.
 */
package com.aldavio.core.base.bean;

import android.graphics.Bitmap;

public class EmojiFace {
    private String name;
    private Bitmap bitmap;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
