// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (encoder info lookup)
package app.encoder

interface EncoderInfoLookup
