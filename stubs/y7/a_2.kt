// Stand-in for an obfuscated frame decoder of the penfeizhou animation library (GitHub/npm sources only).
package y7

open class a_2 : com.github.penfeizhou.animation.decode.d_2()
