// Stand-in for io.sentry.android.core.internal.util.g_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry.android.core.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class g_2 {
  public static void b(View root, Runnable completer, Object options) {
    root.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener) completer::run);
  }
}
