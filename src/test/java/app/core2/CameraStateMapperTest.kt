/*
 * Checks that CameraStateMapper maps camera states and state records to CameraX internal states,
 * each paired with an error, and that it rejects an unknown error code.
 */
package app.core2

import D.CameraStateInfo
import D.ClosedState
import K.CameraError
import androidx.camera.core.impl.CameraInternal.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import v.CameraStateResult

class CameraStateMapperTest {
    @Test
    fun cameraStatesMapToCameraXStates() {
        // A closed state maps to PENDING_OPEN and keeps its error when the flag is true; with the
        // flag false it maps to CLOSED.
        assertEquals(CameraStateResult(State.PENDING_OPEN, CameraError(1)), CameraStateMapper.toCameraState(ClosedState.INSTANCE, true, CameraError(1)))
        assertEquals(CameraStateResult(State.CLOSED, null), CameraStateMapper.toCameraState(ClosedState.INSTANCE, false, null))
        // A null state gives null rather than a result.
        assertNull(CameraStateMapper.toCameraState(null, false, null))
        // Each record's code and flag pick both the state and the error; the expected pairs are
        // fixed here case by case.
        assertEquals(CameraStateResult(State.OPENING, CameraError(3)), CameraStateMapper.fromCameraStateInfo(CameraStateInfo(9, true)))
        assertEquals(CameraStateResult(State.PENDING_OPEN, CameraError(2)), CameraStateMapper.fromCameraStateInfo(CameraStateInfo(1, false)))
        assertEquals(CameraStateResult(State.CLOSING, CameraError(5)), CameraStateMapper.fromCameraStateInfo(CameraStateInfo(3, false)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownErrorCodesAreRejected() {
        // Code 14 is expected to throw IllegalArgumentException instead of returning an error.
        CameraStateMapper.errorCodeToCameraError(14)
    }
}
