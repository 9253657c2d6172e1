/*
 * Shows a full-screen preview of images passed in the launching Intent, built on GPreviewActivity,
 * and lets the user save the current image to the system gallery. onCreate reads the image list
 * and start index, then starts a background download of the image at that index into the static
 * bitmap field. The save button's click handler reads that same field later, so saving only works
 * once the download thread has written it; a click on another page than the downloaded one starts
 * the download of the page shown. The back key is throttled and routed to transformOut instead of
 * the default finish.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aldavio.aldavio_social_app_android.R;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageLookActivity extends GPreviewActivity {

    /**
     * The empty list is replaced in onCreate by the list from the "imagePaths" extra.
     */
    List<IThumbViewInfo> imgUrls = new ArrayList<>();
    private LinearLayout ll_sava;
    private long firstTime = 0;
    /**
     * Static and shared by all instances: the download thread in returnBitMap writes it, and the
     * save click reads it.
     */
    static volatile Bitmap bitmap;
    /**
     * The index of the image that bitmap is downloaded from.
     */
    private int bitmapIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrls.clear();
        imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");
        // currentIndex belongs to GPreviewActivity; a missing "position" extra gives -1, which
        // fails the range check below.
        currentIndex = getIntent().getIntExtra("position", -1);
        ll_sava = (LinearLayout) findViewById(R.id.ll_sava);
        // The download and the save listener are set up only for an index inside the list. With 3
        // images, position 2 passes and position 3 fails because 3 > 3 is false.
        if (currentIndex >= 0 && imgUrls.size() > currentIndex) {
            bitmap = null;
            bitmapIndex = currentIndex;
            returnBitMap(imgUrls.get(currentIndex).getUrl());
            ll_sava.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentIndex follows the pager, so after a swipe the shown image is
                    // downloaded in place of the earlier one.
                    if (bitmapIndex != currentIndex) {
                        bitmap = null;
                        bitmapIndex = currentIndex;
                        returnBitMap(imgUrls.get(currentIndex).getUrl());
                    }
                    // Saves whatever the static bitmap holds at click time; while it is still
                    // null, SaveImageToSysAlbum returns without doing anything.
                    SaveImageToSysAlbum(ImageLookActivity.this, bitmap);
                }
            });
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses less than 500 ms after the last handled one are swallowed. firstTime
            // starts at 0, so the first press always passes; presses at 1000 and 1300 ms run
            // transformOut once.
            if (secondTime - firstTime >= 500) {
                firstTime = System.currentTimeMillis();
                this.transformOut();
            }
            // Returning true for every back press stops the default handling, so leaving always
            // goes through transformOut.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void SaveImageToSysAlbum(Context context, Bitmap photo) {
        if (photo == null)
            return;
        if (MediaStore.Images.Media.insertImage(context.getContentResolver(),
                photo, "HaiGouShareCode", "") == null)
            return;
        Toast.makeText(context,"已保存到相册",Toast.LENGTH_SHORT).show();
    }

    /**
     * onCreate ignores the returned value and relies on the thread writing the static bitmap
     * field.
     */
    public static Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL leaves myFileUrl null, so the thread ends and bitmap keeps its
                // previous value.
                if (myFileUrl == null) {
                    return;
                }
                try {

                    HttpURLConnection connection = (HttpURLConnection) myFileUrl.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream is = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null
                    // overwrites any earlier bitmap.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return bitmap;
    }
}
