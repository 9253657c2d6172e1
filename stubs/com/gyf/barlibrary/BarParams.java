/*
 * Stand-in for ImmersionBar 2.x's BarParams (com.gyf.barlibrary, not served): the settings one
 * ImmersionBar applies on init; a fresh instance is the default (transparent status bar, light
 * font, bars shown).
 */
package com.gyf.barlibrary;

import android.graphics.Color;

public class BarParams {
    public int statusBarColor = Color.TRANSPARENT;
    public boolean statusBarDarkFont = false;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
}
