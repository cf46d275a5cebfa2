// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// A capture strategy (session or buffer mode) of the replay; see b_2.
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;

public class m_2 extends b_2 {
  public m_2(SentryOptions options, Object replayId) {
    super(options, replayId);
  }
}
