// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// LazyEvaluator: holds the evaluator whose value is worked out on first use; a() gives that value (a supplier's
// result, or the evaluator itself when it is no supplier).
package io.sentry.util;

public final class d_2 {
  private final Object evaluator;
  private Object value;

  public d_2(Object evaluator) {
    this.evaluator = evaluator;
  }

  public synchronized Object a() {
    if (value == null) {
      value = evaluator instanceof java.util.function.Supplier
          ? ((java.util.function.Supplier<?>) evaluator).get()
          : evaluator;
    }
    return value;
  }
}
