/*
 * Encrypts one file with AES in CBC mode under the fixed key and writes the output as HEADER, then
 * a fresh 16-byte IV, then the ciphertext. encryptFile streams the input through a
 * CipherOutputStream in 8 KB chunks. It reports the outcome as a boolean instead of throwing, and
 * deletes the output file when any step fails. closeQuietly is the shared helper that closes
 * streams without letting close errors escape.
 */
package com.aldavio.core.base.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESEncryptionUtil {
    /**
     * Raw key bytes used by every call; AES init throws for lengths other than 16, 24 or 32 bytes,
     * which makes encryptFile return false.
     */
    public static final byte[] key = "YOUR_AES_KEY_16B".getBytes();
    /**
     * Written unencrypted ahead of the IV, so the ciphertext starts at HEADER.length + 16 in the
     * output file.
     */
    public static final byte[] HEADER = "ENC_AES_V1".getBytes();


    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
            // 忽略关闭错误
        }
    }

    public static boolean encryptFile(String inputFilePath, String outputFilePath) {
        // Opening the output truncates it, so the same path for both would destroy the input
        // before it is read.
        if (inputFilePath == null || outputFilePath == null || inputFilePath.equals(outputFilePath)) {
            return false;
        }
        File inputFile = new File(inputFilePath);
        // A missing or empty input returns false without creating any output.
        if (!inputFile.exists() || inputFile.length() == 0) {
            return false;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        CipherOutputStream cos = null;

        try {
            // A new random IV for each file, so encrypting the same input twice gives different
            // bytes; it is stored unencrypted right after the header.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));

            File outputFile = new File(outputFilePath);
            if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
                outputFile.getParentFile().mkdirs();
            }


            fos = new FileOutputStream(outputFile);
            // Header and IV go straight to fos, before the cipher stream wraps it, so neither is
            // encrypted.
            fos.write(HEADER);
            fos.write(iv);
            cos = new CipherOutputStream(fos, cipher);
            fis = new FileInputStream(inputFile);

            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                cos.write(buffer, 0, bytesRead);
            }


            closeQuietly(fis);
            fis = null;
            cos.flush();
            // Closing the cipher stream writes the final padded block; with PKCS5 padding the
            // ciphertext is 1 to 16 bytes longer than the input, e.g. a 20-byte file becomes 32
            // bytes.
            cos.close();
            cos = null;


            closeQuietly(fos);
            fos = null;

            return true;

        } catch (Exception e) {

            e.getMessage();
            // The cipher stream is closed before the delete so the partial output file is no
            // longer held open.
            if (cos != null) {
                try {
                    cos.close();
                } catch (Exception ignored) {
                }
            }
            //删除目标文件
            File outputFile = new File(outputFilePath);
            outputFile.delete();

            return false;
        } finally {

            // These fields are nulled on success, so here they close only streams left open by an
            // exception.
            closeQuietly(fis);
            closeQuietly(fos);
        }
    }
}
