// Stand-in for the penfeizhou FrameAnimationDrawable (obfuscated; GitHub/npm sources only): holds its decoder
// and its two flags.
package B7

import com.github.penfeizhou.animation.decode.d_2

class a_2(@JvmField val decoder: d_2) {
    @JvmField var i = true
    @JvmField var k = false
}
