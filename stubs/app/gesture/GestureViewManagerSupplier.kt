// Stand-in for app.gesture.GestureViewManagerSupplier: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-gesture-handler's view-manager supplier; an npm source package)
package app.gesture

class GestureViewManagerSupplier(val kind: Int)
