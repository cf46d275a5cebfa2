// Stand-in for tabnav.TabNavState: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package tabnav

class TabNavState(val selected: String)
