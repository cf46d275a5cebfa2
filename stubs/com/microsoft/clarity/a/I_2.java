// Stand-in for com.microsoft.clarity.a.I_2: Clarity is not served on Maven Central; an obfuscated class of it
package com.microsoft.clarity.a;

import android.app.Application;
import com.microsoft.clarity.ClarityConfig;

public class I_2 {
  public static ClarityConfig started;

  public static void a(Application application, ClarityConfig config, com.microsoft.clarity.k.d_2 session) {
    started = config;
  }
}
