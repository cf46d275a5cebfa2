// Stand-in for React Native's drawer state-change event (renamed by the decompiler); React Native is a stand-in as a
// whole. Holds what it was made with.
package drawerevents

class DrawerStateChangeEvent(val surfaceId: Int, val viewId: Int, val drawerState: Int)
