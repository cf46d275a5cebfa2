// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// LazyEvaluator: holds the evaluator whose value is worked out on first use.
package io.sentry.util;

public final class d_2 {
  private final Object evaluator;

  public d_2(Object evaluator) {
    this.evaluator = evaluator;
  }
}
