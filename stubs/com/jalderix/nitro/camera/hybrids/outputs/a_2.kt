// Stand-in for com.jalderix.nitro.camera.hybrids.outputs.a_2: an obfuscated nitro camera output whose class is not in this slice
package com.jalderix.nitro.camera.hybrids.outputs

import app.usecases.OutputUseCase
import com.jalderix.nitro.camera.MirrorMode

class a_2 {
    @JvmField
    var d: OutputUseCase? = null

    @JvmField
    var f: MirrorMode? = null
}
