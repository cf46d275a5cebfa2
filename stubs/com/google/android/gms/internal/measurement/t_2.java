// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (the script runtime)
package com.google.android.gms.internal.measurement;

public class t_2 {
  public final int kind;

  public t_2(int kind) {
    this.kind = kind;
  }

  /** Evaluates a value in a scope. */
  public n_2 c(script.Scope scope, n_2 value) {
    return value;
  }
}
