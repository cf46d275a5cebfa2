// Stand-in for an rn-screens header item (npm-only, renamed by the decompiler); only the type.
package headeritem

class HeaderItem
