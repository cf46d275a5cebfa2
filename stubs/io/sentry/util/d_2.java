// Stand-in for an obfuscated Sentry LazyEvaluator; Sentry is a stand-in as a whole (obfuscated members). a() makes the value once from its supplier.
package io.sentry.util;

public class d_2 {
  private final java.util.function.Supplier<Object> supplier;
  private Object value;

  public d_2(java.util.function.Supplier<Object> supplier) {
    this.supplier = supplier;
  }

  public synchronized Object a() {
    if (value == null) {
      value = supplier.get();
    }
    return value;
  }
}
