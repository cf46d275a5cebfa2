// Stand-in for an rn-screens sheet holder (renamed by the decompiler; npm-only library).
package screens

class SheetHolder(@JvmField val sheetClosesOnTouchOutside: Boolean, @JvmField val fragment: Any?)
