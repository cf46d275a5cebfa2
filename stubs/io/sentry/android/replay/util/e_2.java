// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The named Runnable Sentry's executor submits: runs the task it wraps.
package io.sentry.android.replay.util;

public final class e_2 implements Runnable {
  private final Runnable task;
  public final String taskName;

  public e_2(Runnable task, String taskName) {
    this.task = task;
    this.taskName = taskName;
  }

  @Override
  public void run() {
    task.run();
  }
}
