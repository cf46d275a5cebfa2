// Stand-in for Sentry's ReplayController; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// Holds the replay state the lifecycle calls move it through.
package io.sentry;

public class ReplayController {
  public boolean started;
  public boolean paused;

  /** pause */
  public void g() {
    paused = true;
  }

  /** start */
  public void L() {
    started = true;
  }

  public void stop() {
    started = false;
  }

  /** resume */
  public void A() {
    paused = false;
  }
}
