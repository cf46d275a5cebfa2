// Stand-in for CameraX's BufferProvider under an invented name; CameraX is a stand-in as a whole.
package encoding

interface BufferProvider
