// Stand-in for emitters.TabEventEmitter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package emitters

class TabEventEmitter(val eventDispatcher: Any, val reactContext: Any, val viewTag: Int)
