/*
 * One app-wide badge holder: attach(activity) records that activity's content frame in a weak
 * reference and moves an existing badge onto it, add() builds the badge inside the recorded frame,
 * and remove() detaches it and reports onRemove. Call attach before add, since add creates nothing
 * while no live frame is recorded. A listener passed to listener() before the badge exists is kept
 * and handed to it when add builds it.
 */
package com.example.applibrary.view.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * One floating badge shared by the whole app: add() creates it, attach(activity) moves it onto
 * that activity's content, remove() takes it away.
 */
public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingMagnetView magnetView;
    private WeakReference<FrameLayout> container;
    private MagnetViewListener listener;

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView add() {
        if (magnetView == null) {
            // A cleared weak reference counts the same as no frame, so add returns without
            // building anything.
            FrameLayout parent = container != null ? container.get() : null;
            if (parent == null) {
                return this;
            }
            // Built from the application context rather than the activity's, because the same
            // badge is moved between activities.
            magnetView = new FloatingMagnetView(parent.getContext().getApplicationContext());
            magnetView.setMagnetViewListener(listener);
            parent.addView(magnetView);
        }
        return this;
    }

    public FloatingView remove() {
        if (magnetView != null) {
            ViewGroup parent = (ViewGroup) magnetView.getParent();
            if (parent != null) {
                parent.removeView(magnetView);
            }
            // Removal is reported only after the view leaves its parent, and the reference is
            // cleared so the next add builds a fresh badge.
            magnetView.notifyRemoved();
            magnetView = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the badge leaves its old frame before joining the new one.
        if (magnetView != null && magnetView.getParent() != content) {
            ViewGroup old = (ViewGroup) magnetView.getParent();
            if (old != null) {
                old.removeView(magnetView);
            }
            content.addView(magnetView);
        }
        // The frame is recorded even when no badge exists yet, so a later add puts the badge here.
        container = new WeakReference<>(content);
        return this;
    }

    public FloatingMagnetView getView() {
        return magnetView;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        this.listener = magnetViewListener;
        if (magnetView != null) {
            magnetView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }
}
