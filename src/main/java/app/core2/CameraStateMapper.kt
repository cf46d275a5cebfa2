/*
 * Turns camera state and error codes into a CameraInternal state paired with a CameraError.
 * fromCameraStateInfo and toCameraState both build a CameraStateResult, and fromCameraStateInfo
 * hands its code translation to errorCodeToCameraError. The same class also serves as a Gson
 * object constructor that makes empty maps, and as a two-step availability policy. It is also a
 * file cache that keeps nothing and a named event carrying the disappear names. There are no
 * fields, so calls can come in any order.
 */
package app.core2

import D.CameraErrorFormatter
import D.CameraStateInfo
import D.CameraStateType
import D.ClosedState
import D.ClosingState
import K.CameraError
import Q1.AvailabilityResult
import Y1.StringUtils
import Zd.NamedEvent
import j8.CacheWriter
import l3.CacheKey
import p3.FileCache
import com.google.gson.internal.ObjectConstructor
import s8.AvailabilityPolicy
import s8.AvailabilitySource
import v.CameraStateResult

import android.content.Context

import androidx.camera.core.impl.CameraInternal

import com.google.gson.internal.LinkedTreeMap

import java.io.File

/**
 * With no fields, every method depends only on its arguments, so one instance can fill all four
 * roles.
 */
class CameraStateMapper : FileCache, ObjectConstructor<Any>, NamedEvent, AvailabilityPolicy {

    companion object {
        @JvmStatic
        fun toCameraState(cameraStateType: CameraStateType?, reopening: Boolean, cameraError: CameraError?): CameraStateResult? {
            // This check runs first, so a reopening camera with an error reports PENDING_OPEN
            // whatever its type; reopening with a null error falls through to the type checks.
            if (reopening && cameraError != null) {
                return CameraStateResult(CameraInternal.State.PENDING_OPEN, cameraError)
            }
            if (cameraStateType == ClosingState.INSTANCE) {
                return CameraStateResult(CameraInternal.State.CLOSING, cameraError)
            }
            if (cameraStateType == ClosedState.INSTANCE) {
                return CameraStateResult(CameraInternal.State.CLOSED, cameraError)
            }
            // Any type other than closing or closed, with no reopening error, gives null rather
            // than a result.
            return null
        }

        @JvmStatic
        fun fromCameraStateInfo(cameraStateInfo: CameraStateInfo): CameraStateResult {
            val errorCode = cameraStateInfo.errorCode
            val isOpening = cameraStateInfo.isOpening
            // Example: errorCode 1 with isOpening false gives PENDING_OPEN with CameraError(2),
            // while errorCode 3 with isOpening true gives OPENING with CameraError(3).
            if (errorCode == 6 || errorCode == 1 || errorCode == 2 || errorCode == 4 || isOpening) {
                val cameraError = if (isOpening && errorCode != 6 && errorCode != 1 && errorCode != 2 && errorCode != 4)
                    CameraError(3) else errorCodeToCameraError(errorCode)
                val state = if (!isOpening) CameraInternal.State.PENDING_OPEN else CameraInternal.State.OPENING
                return CameraStateResult(state, cameraError)
            }
            // Codes other than 1, 2, 4 and 6 end here when not opening; for example, errorCode 3
            // gives CLOSING with CameraError(5).
            return CameraStateResult(CameraInternal.State.CLOSING, errorCodeToCameraError(errorCode))
        }

        @JvmStatic
        fun errorCodeToCameraError(errorCode: Int): CameraError {
            // Several codes share a result: 0, 5, 7, 8 and 11 to 13 all give 6. Any code outside 0
            // to 13 throws, and that holds for calls from fromCameraStateInfo too.
            val errorType = when (errorCode) {
                0 -> 6
                1 -> 2
                2 -> 1
                3 -> 5
                4 -> 3
                5 -> 6
                6 -> 2
                7, 8 -> 6
                9 -> 4
                10 -> 7
                11, 12, 13 -> 6
                else -> throw IllegalArgumentException(StringUtils.concat("Unexpected CameraError: ",
                    CameraErrorFormatter.format(errorCode)))
            }
            return CameraError(errorType)
        }
    }

    /**
     * Returns a new empty map on each call, so deserialized objects never share an instance.
     */
    override fun construct(): Any {
        return LinkedTreeMap<Any, Any>()
    }

    override fun evaluate(context: Context, name: String, source: AvailabilitySource): AvailabilityResult {
        val result = AvailabilityResult()
        result.primary = source.getPrimary(context, name)
        // A nonzero primary result stops here with status -1 and leaves the secondary check unrun.
        if (result.primary != 0) {
            result.status = -1
            return result
        }
        result.secondary = source.getSecondary(context, name, true)
        // When both results are zero, status keeps whatever value AvailabilityResult starts with.
        if (result.secondary != 0) {
            result.status = 1
        }
        return result
    }

    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    /**
     * Returns null for every key, matching put, which stores nothing.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    override fun clear() {
    }

    /**
     * Pairs with getEventName; FlagValueProvider returns the matching appear names.
     */
    override fun getCallbackName(): String {
        return "onDidDisappear"
    }

    override fun getEventName(): String {
        return "topDidDisappear"
    }
}
