/*
 * Decodes every image in the "programmer" assets folder into a Bitmap and wraps each one in an
 * EmojiFace, named from its file name. The result is kept in a static field that each call
 * replaces with a fresh list.
 */
package com.aldavio.aldavio_social_app_android.weight;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.aldavio.core.base.bean.EmojiFace;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetsManagerUtils {
    private static List<EmojiFace> list;

    public static List<EmojiFace> getAssetsFace(Context context) {
        AssetManager assetManager = context.getAssets();

        list = new ArrayList<EmojiFace>();
        try {
            String[] files = assetManager.list("programmer");

            for (int i = 0; i < files.length; i++) {

                InputStream in = assetManager.open("programmer/" + files[i]);
                Bitmap bm = BitmapFactory.decodeStream(in);
                in.close();
                String name = files[i].split("@")[0];
                EmojiFace emojiFace = new EmojiFace();
                emojiFace.setBitmap(bm);
                emojiFace.setName(name);
                list.add(emojiFace);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when listing or opening an asset throws; the static list still holds any
        // faces added before the failure.
        return null;
    }
}
