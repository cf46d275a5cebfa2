// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// SentryTracer: its children (c), finish status (f), options (r) and span-finished listener (q).
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class q2_2 {
  public final List<s2_2> c = new CopyOnWriteArrayList<>();
  public FinishStatus f = new FinishStatus();
  public TransactionOptions r = new TransactionOptions();
  public SpanFinishedListener q;
  public boolean finishScheduled;
  public Object finishedWith;
  public boolean finished;

  /** scheduleFinish */
  public void o() {
    finishScheduled = true;
  }

  /** finish(status, timestamp) */
  public void r(Object status, Object timestamp) {
    finishedWith = status;
    finished = true;
  }
}
