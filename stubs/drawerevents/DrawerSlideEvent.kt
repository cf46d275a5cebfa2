// Stand-in for React Native's drawer slide event (renamed by the decompiler); React Native is a stand-in as a
// whole. Holds what it was made with.
package drawerevents

class DrawerSlideEvent(val offset: Float, val surfaceId: Int, val viewId: Int)
