// Stand-in for app.insets.ScreenContainer: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens container)
package app.insets

interface ScreenContainer
