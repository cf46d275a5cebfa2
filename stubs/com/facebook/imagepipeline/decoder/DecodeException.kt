// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.decoder

import imaging.MissionBoardTrigger

class DecodeException(message: String?, val a: MissionBoardTrigger) : RuntimeException(message)
