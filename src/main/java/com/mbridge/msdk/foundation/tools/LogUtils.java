/*
 * Sends plain messages to Android's debug log and messages with a throwable to its error log.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class LogUtils {
   public static void log(String tag, String msg) {
      Log.d(tag, msg);
   }

   public static void log(String tag, String msg, Throwable e) {
      Log.e(tag, msg, e);
   }
}
