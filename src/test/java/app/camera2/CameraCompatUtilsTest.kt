/*
 * Checks three CameraCompatUtils helpers. The first chooses an auto-exposure mode from a camera's
 * listed modes, and the second reports whether external-flash exposure is supported. The third
 * decides which devices need extra cropping, based on Robolectric's shadowed manufacturer and
 * model.
 */
package app.camera2

import android.hardware.camera2.CameraCharacteristics
import camerainfo.CameraProperties
import compat.CharacteristicsAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class CameraCompatUtilsTest {
    /**
     * Test camera that answers only the available AE modes key; a null array means the key is
     * absent.
     */
    private class Camera(val aeModes: IntArray?) : CameraProperties, CharacteristicsAccess {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: CameraCharacteristics.Key<T>): T? =
            if (key == CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) aeModes as T? else null
    }

    @Test
    fun aeModeFallsBackToOnThenOff() = with(CameraCompatUtils) {
        // The requested 3 is listed, so it comes back as is. Without it, 1 is returned if listed,
        // and with no list at all, 0.
        assertEquals(3, Camera(intArrayOf(0, 1, 3)).getSupportedAeMode(3))
        assertEquals(1, Camera(intArrayOf(0, 1)).getSupportedAeMode(3))
        assertEquals(0, Camera(null).getSupportedAeMode(3))
        assertFalse(Camera(intArrayOf(0, 1)).isExternalFlashAeModeSupported())
    }

    @Test
    fun extraCroppingOnlyForListedSamsungModelsInRange() {
        ShadowBuild.setManufacturer("samsung")
        // A lower-case model still matches, so the model comparison ignores case for listed
        // Samsung devices.
        ShadowBuild.setModel("sm-t580")
        assertTrue(CameraCompatUtils.isExtraCroppingRequired())
        ShadowBuild.setModel("SM-G610M")
        assertFalse(CameraCompatUtils.isExtraCroppingRequired())
        // With a non-Samsung manufacturer the same listed model no longer needs cropping, so the
        // manufacturer check must pass as well as the model check.
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setBrand("google")
        ShadowBuild.setModel("SM-T580")
        assertFalse(CameraCompatUtils.isExtraCroppingRequired())
    }
}
