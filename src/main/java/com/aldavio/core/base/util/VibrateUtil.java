/*
 * Stops any ongoing vibration through the system Vibrator service, doing nothing for a null
 * Context and logging instead of throwing if the lookup or cancel fails.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
        public static void cancelVibrate(Context context) {
            if (context == null) return;
            try {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.cancel();
                }
            } catch (Exception e) {
            AppLog.logException(e);
            }
        }

}
