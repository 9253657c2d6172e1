/*
 * Media files kept in AESEncryptionUtil's format (header "ENC_AES_V1", then the 16-byte IV, then
 * AES/CBC data). downloadToEncryptedFile fetches a remote file into a temporary plain file, writes
 * it to its destination in that format and removes the plain copy.
 */
package com.aldavio.feature.chat.service;

import android.content.Context;

import com.aldavio.core.base.util.AESEncryptionUtil;

import java.io.File;

public final class EncryptedFileDataSource {

    /**
     * Blocking; call off the main thread. A failed download leaves dest untouched, a failed
     * encryption removes it.
     */
    public static boolean downloadToEncryptedFile(Context context, String fileUrl, File dest) {
        File plain = OpenImMediaPrivacyManager.downloadToFile(context, fileUrl);
        if (plain == null) return false;
        try {
            return AESEncryptionUtil.encryptFile(plain.getAbsolutePath(), dest.getAbsolutePath());
        } finally {
            plain.delete();
        }
    }
}
