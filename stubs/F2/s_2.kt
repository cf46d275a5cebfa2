// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (an upstream flow)
package F2

interface s_2 : Ih.b_2<Any?>
