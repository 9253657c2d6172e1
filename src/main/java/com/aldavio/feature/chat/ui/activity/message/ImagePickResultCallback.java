/*
 * Result of the C2cActivity image picker (tag 0): the picked image is copied into the cache
 * folder when it is a content URI and sent to the peer; C2cImageSendCallback adds the sent message to
 * the list.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImMessageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class ImagePickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final C2cActivity host;
    public final int tag;

    public ImagePickResultCallback(C2cActivity host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled picker, or a result without an Intent, ends here with nothing sent.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        // Without a peer id there is no one to send to, so the pick is dropped.
        if (uri == null || host.peerUserId == null) {
            return;
        }
        // A file URI, or one with no scheme, already names a local path. Any other scheme, such as
        // content, leaves path null so the stream is copied into the cache below.
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : null;
        if (path == null) {
            // The name carries the current time in milliseconds, e.g. chat_img_1000 for a time of
            // 1000.
            File file = new File(host.getCacheDir(), "chat_img_" + System.currentTimeMillis());
            try (InputStream in = host.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // A null stream returns without sending anything.
                if (in == null) return;
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream. path is
                // set only after the whole copy has finished.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                path = file.getAbsolutePath();
            } catch (IOException e) {
                ToastUtil.showCustomToast("图片读取失败");
                return;
            }
        }
        // Sends either the original file path or the path of the cached copy.
        OpenImMessageManager.sendImageMessage(new C2cImageSendCallback(host), path, host.peerUserId);
    }
}
