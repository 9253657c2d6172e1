/*
 * Shows the Parcelable images passed in the launching Intent under "imagePaths", starting at the
 * "position" index, on top of GPreviewActivity. onCreate closes the screen when the list is empty
 * or the index is out of range. Back presses are throttled and run the exit transition.
 */
package com.aldavio.core.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.aldavio.core.ui.R;
import com.previewlibrary.GPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览Activity
 */
public class ImageLookActivity extends GPreviewActivity {

    public final ArrayList<Parcelable> images = new ArrayList<>();
    /**
     * Time in epoch milliseconds of the last back press that ran transformOut; the starting value
     * 0 lets the first press through.
     */
    public long lastBackTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 设置 FLAG_SECURE，防止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);

        // 获取传递的图片列表数据
        List<Parcelable> imagePaths = getIntent().getParcelableArrayListExtra("imagePaths");
        if (imagePaths == null || imagePaths.isEmpty()) {
            finish();
            return;
        }

        images.clear();
        images.addAll(imagePaths);
        // A missing "position" extra gives -1, which fails the range check below and closes the
        // activity.
        currentIndex = getIntent().getIntExtra("position", -1);

        if (currentIndex >= 0 && currentIndex < images.size()) {
            LinearLayout indexContainer = findViewById(R.id.ll_index_container);
            if (indexContainer != null) {
                indexContainer.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    @Override
    public final int setContentLayout() {
        return com.aldavio.core.ui.R.layout.activity_image_look;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        long doubleBackTime = System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses within 500 ms of the last accepted one are consumed and ignored, and the key
            // never reaches the superclass.
            if (doubleBackTime - lastBackTime >= 500) {
                lastBackTime = System.currentTimeMillis();
                transformOut();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
