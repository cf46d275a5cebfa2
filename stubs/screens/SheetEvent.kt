// Stand-in for screens.SheetEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package screens

class SheetEvent(val surfaceId: Int, val viewId: Int, val state: Int)
