// Stand-in for an obfuscated frame decoder of the penfeizhou animation library (GitHub/npm sources only).
package com.github.penfeizhou.animation.webp.decode

open class a_2 : com.github.penfeizhou.animation.decode.d_2()
