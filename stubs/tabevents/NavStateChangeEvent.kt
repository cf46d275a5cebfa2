// Stand-in for tabevents.NavStateChangeEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package tabevents

import tabnav.TabNavState

class NavStateChangeEvent(val surfaceId: Int, val viewTag: Int, val state: TabNavState, val key: String)
