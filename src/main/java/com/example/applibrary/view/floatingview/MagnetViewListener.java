package com.example.applibrary.view.floatingview;

/**
 * Events of the floating room badge.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
