// A plain stand-in for the app builder's RetValManager, which hands errors on to the builder's
// live companion app, a host not rebuilt here: it logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
