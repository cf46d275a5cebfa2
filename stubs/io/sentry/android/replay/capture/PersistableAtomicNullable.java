// Stand-in for the delegate object Sentry's persistableAtomicNullable makes; Sentry is a stand-in as a
// whole (the code reaches obfuscated members the real jar lacks). Holds the value (b), the strategy (c)
// and the change callback (d), told old and new value.
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersistableAtomicNullable {
  public final AtomicReference<String> b;
  public final b_2 c;
  public final Function2<Object, Object, Unit> d;

  public PersistableAtomicNullable(AtomicReference<String> b, b_2 c, Function2<Object, Object, Unit> d) {
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
