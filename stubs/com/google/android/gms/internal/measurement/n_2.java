// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (a script value)
package com.google.android.gms.internal.measurement;

public interface n_2 {
  n_2 S0 = new n_2() {};
}
