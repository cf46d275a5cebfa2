// Stand-in for CameraX's encoder input-buffer future callback under an invented name; CameraX is a stand-in as a whole.
package encoding

interface BufferCallback
