// Stand-in for app.capture.CameraCallbackHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (camera2 capture callback holder)
package app.capture

import android.hardware.camera2.CameraCaptureSession

class CameraCallbackHolder(val callback: CameraCaptureSession.CaptureCallback)
