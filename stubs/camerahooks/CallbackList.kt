// Stand-in for camera2-pipe's session StateCallback list holder under an invented name; CameraX is a stand-in as a whole.
package camerahooks

class CallbackList(val callbacks: List<Any?>)
