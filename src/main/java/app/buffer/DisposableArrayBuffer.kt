package app.buffer

import com.jalderix.nitro.core.ArrayBuffer
import app.action.Action

/**
 * Wraps an ArrayBuffer together with the [dispose] action that releases it.
 */
data class DisposableArrayBuffer(val arrayBuffer: ArrayBuffer, val dispose: Action)
