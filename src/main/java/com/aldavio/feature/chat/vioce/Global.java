/*
 * Static application Context, read by AudioRecordButton to choose a save directory.
 */
package com.aldavio.feature.chat.vioce;

import android.content.Context;

public class Global {

    public static Context appContext;
}
