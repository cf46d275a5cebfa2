// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// BaseCaptureStrategy: its options (a), lazy replay executor (e), current replay id and the persisted
// screen holder (l).
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class b_2 {
  public final SentryOptions a;
  public final Lazy<Object> e = LazyKt.lazy(Executors::newSingleThreadScheduledExecutor);
  public final PersistableAtomicNullable l;
  private Object replayId;

  protected b_2(SentryOptions options, Object replayId) {
    this.a = options;
    this.replayId = replayId;
    this.l = new PersistableAtomicNullable(new AtomicReference<>(), this, (oldValue, newValue) -> {
      persistedScreen = newValue;
      return kotlin.Unit.INSTANCE;
    });
  }

  /** The last screen value handed to the holder's change callback. */
  public volatile Object persistedScreen;

  /** getCurrentReplayId */
  public Object i() {
    return replayId;
  }
}
