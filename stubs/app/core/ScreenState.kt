// Stand-in for an rn-screens piece under a renamed name: React Native community libraries are npm sources only.
package app.core

/** A screen. */
interface ScreenState
