// Stand-in for an rn-screens header mode (npm-only, renamed by the decompiler); only the type.
package headermode

class HeaderMode
