// Stand-in for a play-services-measurement flag set (obfuscated; GMS is a stand-in as a whole); only the type.
package com.google.android.gms.internal.measurement

class S2_2
