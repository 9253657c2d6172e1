/*
 * Stand-in for the dreamfish recorder's RecordStreamListener (not served): hears each block of PCM
 * bytes while AudioRecorder records.
 */
package com.dreamfish.record;

public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
