// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (a control value)
package com.google.android.gms.internal.measurement;

public interface m_2 extends n_2 {}
