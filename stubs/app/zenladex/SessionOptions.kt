// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.zenladex

/** Camera2ImplConfig.Builder: the options of a capture session. */
class SessionOptions
