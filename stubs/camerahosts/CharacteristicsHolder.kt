// Stand-in for camerahosts.CharacteristicsHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package camerahosts

class CharacteristicsHolder(val characteristics: Any)
