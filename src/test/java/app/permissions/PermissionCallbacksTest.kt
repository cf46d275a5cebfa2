/*
 * Runs four React Native permission callbacks against a MainActivity set up under Robolectric,
 * feeding each a grant results array and reading what it resolves. SinglePermissionCallback and
 * PermissionsResultCallback answer "granted", "denied" or "never_ask_again".
 * PermissionRequestCallback and MultiPermissionRequestCallback answer "granted", "denied" or
 * "blocked". A denial is "denied" when the activity would show a rationale, and the third word
 * otherwise.
 */
package app.permissions

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import app.reactnative.bridge.MultiPermissionRequestCallback
import app.reactnative.bridge.PermissionRequestCallback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.permissions.PermissionsModule
import com.frontendmobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each callback answers its promise from the grant results and the activity's rationale flag. */
@RunWith(RobolectricTestRunner::class)
class PermissionCallbacksTest {
    /**
     * Keeps the last resolved value. Both reject overloads rethrow, so a rejected promise fails
     * the test instead of leaving value null.
     */
    private class Answer : Promise {
        var value: Any? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(throwable: Throwable) = throw throwable
        override fun reject(code: String, message: String, throwable: Throwable) = throw throwable
    }

    /** The app's activity asks again only for CAMERA; every other denied permission is past asking. */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(it.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
    }

    private fun single(result: Int, permission: String): Any? {
        val answer = Answer()
        SinglePermissionCallback(answer, PermissionsModule(), permission).invoke(intArrayOf(result), activity)
        return answer.value
    }

    private fun request(result: Int, permission: String): Any? {
        val answer = Answer()
        PermissionRequestCallback(answer, permission).invoke(intArrayOf(result), activity)
        return answer.value
    }

    @Test
    fun grantedDeniedAndNeverAskAgain() {
        assertEquals("granted", single(PERMISSION_GRANTED, MIC))
        assertEquals("denied", single(PERMISSION_DENIED, CAMERA))
        // MIC has no rationale set, so its denial is final.
        assertEquals("never_ask_again", single(PERMISSION_DENIED, MIC))

        // A permission past the end of the results counts as not granted.
        val answer = Answer()
        PermissionsResultCallback(arrayListOf(MIC, CAMERA, LOCATION), WritableNativeMap(), PermissionsModule(), answer)
            .invoke(intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED), activity)
        // LOCATION has no result and no rationale, so it lands on "never_ask_again".
        assertEquals(mapOf(MIC to "granted", CAMERA to "denied", LOCATION to "never_ask_again"), answer.value)
    }

    @Test
    fun grantedDeniedAndBlocked() {
        assertEquals("granted", request(PERMISSION_GRANTED, MIC))
        assertEquals("denied", request(PERMISSION_DENIED, CAMERA))
        assertEquals("blocked", request(PERMISSION_DENIED, MIC))

        val answer = Answer()
        // Unlike PermissionsResultCallback, this callback takes the promise before the result map.
        MultiPermissionRequestCallback(arrayListOf(MIC, CAMERA, LOCATION), answer, WritableNativeMap())
            .invoke(intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED), activity)
        assertEquals(mapOf(MIC to "granted", CAMERA to "denied", LOCATION to "blocked"), answer.value)
    }

    /**
     * These are the platform permission names, so the rationale set for CAMERA applies to the same
     * string.
     */
    private companion object {
        const val MIC = "android.permission.RECORD_AUDIO"
        const val CAMERA = "android.permission.CAMERA"
        const val LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    }
}
