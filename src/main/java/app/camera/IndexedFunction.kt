/*
 * Packs many unrelated single-argument callbacks into one class: the number given at construction
 * picks a branch in invoke, which casts the argument to the type that branch expects and returns a
 * value or Unit. Instances hold nothing but that selector, so calls share no state. Branches 10
 * and 21 build fresh instances to format array elements and use cases, so one branch's output
 * feeds another. A selector outside 0 to 28 returns 0.0f. A mismatched argument fails with
 * ClassCastException in the casting branches, except 9, which yields null.
 */
package app.camera

import android.view.View
import androidx.camera.core.UseCase
import app.action.Action
import app.cache.CacheEntry
import app.cache.FileCache
import app.camera2.CameraBinding
import app.insets.ScreenContainer
import app.insets.ScreenLike
import app.logging.ErrorLog
import app.mapbuffer.MapBufferEntry
import app.quatenex.OverlayBase
import app.quatenex.SolLogger
import app.result.SuccessResult
import app.sequence.ElementSequence
import app.session.SessionState
import app.theme.ColorAttrs
import com.swmansion.reanimated.nativeProxy.EventHandler
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.ScreenFragment
import java.io.IOException

/** Single function type whose behaviour is selected by [arity]. */
class IndexedFunction(val arity: Int) : Function1<Any?, Any?> {

    constructor(owner: OverlayBase, arity: Int) : this(arity)

    override fun invoke(p1: Any?): Any? = when (arity) {
        // Branches 0 and 8 always answer true, 11 and 13 do nothing, and 6 returns the argument
        // unchanged.
        0 -> true
        1 -> {
            // Branches 1 and 2 resolve the same attribute key and discard the result.
            ColorAttrs.resolve("CXCP")
            Unit
        }
        2 -> {
            ColorAttrs.resolve("CXCP")
            Unit
        }
        3 -> {
            val entry = (p1 as Map.Entry<*, *>).value as CacheEntry
            // Expired entries are closed and reported for removal
            if (System.currentTimeMillis() >= entry.expiresAt) {
                // A failed close is only logged, and the entry is still reported as expired.
                try {
                    entry.file.close()
                } catch (e: IOException) {
                    ErrorLog.error(FileCache.TAG, "Failed to close expired file", e)
                }
                true
            } else {
                false
            }
        }
        4 -> p1 as Map<*, *>
        5 -> (p1 as ElementSequence).iterator()
        6 -> p1
        7 -> p1 == null
        8 -> true
        9 -> p1 as? SuccessResult
        10 -> if (p1 is Array<*>) {
            // Nested arrays are rendered recursively with the default ", " separator, e.g.
            // arrayOf(1, arrayOf(2, 3)) becomes "[1, [2, 3]]".
            p1.joinToString(prefix = "[", postfix = "]") { IndexedFunction(10).invoke(it) as CharSequence }
        } else {
            p1.toString()
        }
        11 -> Unit
        12 -> {
            // Branches 12 and 14 log the same pair of failure messages, each under its own tag.
            SolLogger.logDebug("SOLQuateNexOverlay", "WebView load \u2014 Failure")
            SolLogger.logDebug("SOLQuateNexOverlay", "WebView load \u2014 webControllerDidFailLoading")
            Unit
        }
        13 -> Unit
        14 -> {
            SolLogger.logDebug("GarladorPromotionOverlay", "WebView load \u2014 Failure")
            SolLogger.logDebug("GarladorPromotionOverlay", "WebView load \u2014 webControllerDidFailLoading")
            Unit
        }
        15 -> {
            // Branches 15 to 18 log only the throwable's string form, passing null in place of a
            // stack trace.
            val e = p1 as Throwable
            SolLogger.logError("Garlador-Analytics", "can't send analytics event: $e", null)
            Unit
        }
        16 -> {
            val e = p1 as Throwable
            SolLogger.logError("Garlador-IQuateNexHandler", "Failed to present mission board, raised exception: $e", null)
            Unit
        }
        17 -> {
            val e = p1 as Throwable
            SolLogger.logError("Garlador-IQuateNexHandler", "Invalid mission boards, raised exception: $e", null)
            Unit
        }
        18 -> {
            val e = p1 as Throwable
            SolLogger.logError("Garlador-IQuateNexHandler", "Failed to dismiss mission board, raised exception: $e", null)
            Unit
        }
        19 -> (p1 as View).id
        20 -> {
            val session = p1 as SessionState
            val state = session.state
            (state == 3 || state == 1 || state == 5) && !session.isReleased
        }
        // Joins each use case's branch 22 text with ", ", and an empty group gives an empty
        // string.
        21 -> (p1 as CameraBinding).useCaseGroup.useCases.joinToString { IndexedFunction(22).invoke(it) as CharSequence }
        22 -> (p1 as UseCase).j()
        23 -> {
            val entry = p1 as MapBufferEntry
            val builder = StringBuilder()
            builder.append(entry.key)
            builder.append('=')
            // Dispatch on the ordinal of the entry's data type
            when (entry.type.ordinal) {
                0 -> builder.append(entry.booleanValue)
                1 -> builder.append(entry.intValue)
                2 -> builder.append(entry.doubleValue)
                3 -> {
                    builder.append('"')
                    builder.append(entry.stringValue)
                    builder.append('"')
                }
                4 -> builder.append(entry.mapBufferValue.toString())
                5 -> builder.append(entry.longValue)
                else -> throw NoWhenBranchMatchedException()
            }
            // Returns the builder itself, e.g. key w holding int 4 gives w=4, while a string value
            // is quoted, as in name="x".
            builder
        }
        24 -> EventHandler.c(p1 as Action)
        // Rethrows the argument, so this branch never returns normally.
        25 -> throw p1 as Exception
        26 -> (p1 as ScreenLike).fragment
        27 -> p1 as ScreenContainer
        28 -> (p1 as ScreenFragment).a0().activityState == Screen.ActivityState.INACTIVE
        else -> 0.0f
    }
}
