// Stand-in for an obfuscated bundled-library input source; a plain InputStream.
package m4

abstract class e_2 : java.io.InputStream()
