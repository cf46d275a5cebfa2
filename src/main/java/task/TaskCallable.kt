/*
 * Runs one of several unrelated jobs through a single Callable, choosing the job by an integer
 * kind and casting the stored target to the type that job expects. The outcomes differ by job:
 * wrapping a source's value, rejecting a client-side call by throwing, running cancelable
 * background work, taking a JPEG snapshot of a view as Base64, running a Runnable, flushing a
 * synchronized task, or opening a WebSocket. The secondary constructors fix the kind for the two
 * cases that need more than a plain target.
 */
package task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Process
import android.util.Base64
import android.view.View
import androidx.core.os.OperationCanceledException
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.measurement.internal.d_2
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import loader.CancelableWork
import sync.SyncedTask

/**
 * A target whose class does not fit its kind causes a ClassCastException in call.
 */
class TaskCallable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Callable<Any?> {

    /**
     * Only the state is kept as the target, with kind 1.
     */
    constructor(state: PromotionSessionState, request: ServiceRequest, name: String) : this(1, state)

    /**
     * The view is held weakly, so a queued snapshot does not keep it from being collected.
     */
    constructor(view: View) : this(3, WeakReference(view))

    @Throws(WebSocketException::class, IOException::class)
    override fun call(): Any? =
        when (kind) {
            0 -> {
                // The source's value is read at call time, not at construction.
                val source = target as ValueSource
                I1_2(source.value)
            }
            1 -> {
                val state = target as PromotionSessionState
                // Readiness is ensured and the call is reported before the throw, so kind 1 never
                // returns normally.
                state.host.ensureReady()
                val monitor: ServiceMonitor = state.host.monitor
                d_2.Q(monitor)
                monitor.reportClientCall()
                throw IllegalStateException("Unexpected call on client side")
            }
            2 -> {
                val task = target as CancelableWork
                var result: Any? = null
                // Marks the work as started before it runs, even when it then fails.
                task.started.set(true)
                try {
                    try {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                        result = task.work.execute()
                    } catch (e: OperationCanceledException) {
                        // A cancellation exception is swallowed only if the task was already
                        // marked canceled; the result then stays null.
                        if (!task.canceled.get()) {
                            throw e
                        }
                    }
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    task.canceled.set(true)
                    throw e
                } finally {
                    task.finish(result)
                }
                result
            }
            3 -> {
                val reactViewRef = target as WeakReference<*>
                val view = reactViewRef.get() as View?
                var base64Snapshot = ""

                // Check if the view is valid and not null
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // A 200 by 100 view gives a bitmap of the same size, at two bytes per pixel in
                    // RGB_565. A view that was collected or has zero size yields an empty string.
                    val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565)
                    val bitmapCanvas = Canvas(bitmap)

                    view.draw(bitmapCanvas)

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Quality 10 favours a small payload over image detail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)

                    // Convert the bitmap into a Base64-encoded string
                    val byteArray = byteArrayOutputStream.toByteArray()
                    // NO_WRAP keeps the Base64 string on a single line with no breaks.
                    base64Snapshot = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                }

                // Return the Base64 string
                base64Snapshot
            }
            4 -> {
                (target as Runnable).run()
                null
            }
            5 -> {
                val callableTask = target as SyncedTask
                // Locking on the task serialises this flush with other code that synchronizes on
                // the same object.
                synchronized(callableTask) {
                    if (callableTask.pending != null) {
                        callableTask.flush()

                        // The retry count is reset only after the flush leaves the task completed.
                        if (callableTask.isCompleted()) {
                            callableTask.clearCompleted()
                            callableTask.retries = 0
                        }
                    }
                }
                null
            }
            else -> (target as WebSocket).connect()
        }
}
