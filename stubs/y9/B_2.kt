// Stand-in for an obfuscated bundled-library target type; only the type.
package y9

class B_2
