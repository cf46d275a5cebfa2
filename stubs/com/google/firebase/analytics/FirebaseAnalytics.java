// Stands in for Firebase Analytics, which Maven Central doesn't serve (Google's repository only);
// the code also reaches its measurement client through the obfuscated field a.
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.l0_2;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /** The measurement client. */
  public final l0_2 a = new l0_2();

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }
}
