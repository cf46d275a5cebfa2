// Stand-in for capture.CaptureCallbackWrapper: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (camera2 capture callback wrapper)
package capture

import android.hardware.camera2.CameraCaptureSession

class CaptureCallbackWrapper(val callback: CameraCaptureSession.CaptureCallback)
