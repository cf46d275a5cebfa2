// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members) (an animated drawable backend)
package drawables

interface FrameSource
