/*
 * Reads every file in the assets programmer folder as a bitmap and pairs it with a name taken from
 * its file name. The results are returned as emoji entries in listing order.
 */
package com.example.applibrary.util;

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

    public static List<EmojiFace> getAssetsFace(Context context){

        AssetManager assetManager = context.getAssets();

        // The static list is replaced on every call, so a list returned earlier is not changed by
        // a later call.
        list = new ArrayList<>();
        try {
            String fileNames[] = assetManager.list("programmer");//获取assets/programmer目录下的所有文件名

            for (int i = 0; i < fileNames.length; i++){

                InputStream inputStream = assetManager.open("programmer/"+fileNames[i]);//打开指定的文件
                // The stream is closed after decoding; a file that cannot be decoded gives a
                // null bitmap but is still added.
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
                String[] imgs = fileNames[i].split("@");
                String name = imgs[0];

                EmojiFace emojiFace = new EmojiFace();
                emojiFace.setBitmap(bitmap);
                emojiFace.setName(name);

                list.add(emojiFace);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }



}
