// Stand-in for React Native's drawer opened/closed event (renamed by the decompiler); React Native is a stand-in as a
// whole. Holds what it was made with.
package uievents

class DrawerStateEvent(val surfaceId: Int, val viewId: Int, val kind: Int)
