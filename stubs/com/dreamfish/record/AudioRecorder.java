/*
 * Stand-in for the dreamfish recorder's AudioRecorder (not served): records the microphone with
 * AudioRecord (16 kHz, mono, 16-bit PCM) into a PCM file, and on stop writes it out as a WAV file
 * named after createDefaultAudio's name in FileUtil's folder, then is ready for a new recording.
 */
package com.dreamfish.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioRecorder {

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_PAUSE,
        STATUS_STOP
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder instance;

    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    private Thread worker;

    private AudioRecorder() {
    }

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) instance = new AudioRecorder();
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    public void createDefaultAudio(String fileName) {
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 4096);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        this.fileName = fileName;
        status = Status.STATUS_READY;
    }

    public void startRecord(final RecordStreamListener listener) {
        if (status == Status.STATUS_NO_READY || audioRecord == null) {
            throw new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u521d\u59cb\u5316,\u8bf7\u68c0\u67e5\u662f\u5426\u7981\u6b62\u4e86\u5f55\u97f3\u6743\u9650~");
        }
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("\u6b63\u5728\u5f55\u97f3");
        }
        final AudioRecord record = audioRecord;
        final File pcm = new File(FileUtil.getWavDir(), fileName + ".pcm");
        final File wav = new File(FileUtil.getWavDir(), fileName + ".wav");
        final int size = bufferSize;
        record.startRecording();
        status = Status.STATUS_START;
        worker = new Thread(() -> {
            byte[] buffer = new byte[size];
            try (OutputStream out = new FileOutputStream(pcm)) {
                while (status == Status.STATUS_START) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        if (listener != null) listener.recordOfByte(buffer, 0, read);
                    }
                }
            } catch (IOException ignored) {
                // the recording ends with what was written
            }
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            record.release();
            writeWav(pcm, wav);
            pcm.delete();
            status = Status.STATUS_NO_READY;
        }, "AudioRecorder");
        worker.start();
    }

    public void stopRecord() {
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            throw new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u5f00\u59cb");
        }
        status = Status.STATUS_STOP; // the worker finishes the file and then makes the recorder ready again
        audioRecord = null;
    }

    private static void writeWav(File pcm, File wav) {
        long dataLength = pcm.length();
        int channels = 1;
        int bitsPerSample = 16;
        long byteRate = (long) SAMPLE_RATE * channels * bitsPerSample / 8;
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            byte[] header = new byte[44];
            putAscii(header, 0, "RIFF");
            putInt(header, 4, dataLength + 36);
            putAscii(header, 8, "WAVE");
            putAscii(header, 12, "fmt ");
            putInt(header, 16, 16);
            putShort(header, 20, 1);
            putShort(header, 22, channels);
            putInt(header, 24, SAMPLE_RATE);
            putInt(header, 28, byteRate);
            putShort(header, 32, channels * bitsPerSample / 8);
            putShort(header, 34, bitsPerSample);
            putAscii(header, 36, "data");
            putInt(header, 40, dataLength);
            out.write(header);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException ignored) {
            wav.delete();
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int at, long v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
