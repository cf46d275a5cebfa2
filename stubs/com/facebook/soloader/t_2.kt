// Stand-in for SoLoader's SoSource (obfuscated); SoLoader is a stand-in as a whole. Only the type.
package com.facebook.soloader

abstract class t_2
