// Stand-in: GMS internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (consent status)
package com.google.android.gms.measurement.internal;

public enum zzji {
  UNINITIALIZED,
  POLICY,
  DENIED,
  GRANTED
}
