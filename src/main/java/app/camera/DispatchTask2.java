/*
 * Runnable that holds one payload object and one int; run() casts the payload according to mode
 * and uses the int with it. Modes 0-10 each expect one payload type, ranging from callbacks and
 * listeners to a weakly held instance, a thread-priority wrapper, view state, an audio buffer
 * size, an encoder session and a window's soft-input mode. Any other mode treats the payload as a
 * SideSheetBehavior. A payload that doesn't match its mode throws ClassCastException when run is
 * called.
 */
package app.camera;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask2 implements java.lang.Runnable {
    public final int code; // integer argument of the task
    public final int mode; // mode of the delegate task
    public final java.lang.Object payload; // payload associated with the delegate task

    // Constructor to set up the delegate task with the delegate, code, and mode
    public DispatchTask2(java.lang.Object payload, int code, int mode) {
        // The caller must pair mode with the payload type that run() casts for it, and nothing
        // checks this here.
        this.mode = mode;
        this.payload = payload;
        this.code = code;
    }

    // Constructor to set up the delegate task with the delegate, code, and runnable
    public DispatchTask2(int code, java.lang.Runnable runnable) {
        // Fixes mode 2, so the int is a thread priority for the wrapped runnable.
        this.mode = 2;
        this.code = code;
        this.payload = runnable;
    }

    // Run the delegate task
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                camera.internal.CaptureStatusCallback callback = (camera.internal.CaptureStatusCallback) this.payload;
                int errorCode = this.code;
                callback.onStarted(errorCode);
                return;
            case 1:
                Reference ref = (WeakReference) this.payload;
                int errorCode2 = this.code;
                AtomicInteger counter = ReactHostImpl.z;
                // If the referent has been cleared, the task does nothing.
                ReactInstance reactInstance = (ReactInstance) ref.get();
                if (reactInstance != null) {
                    reactInstance.e(errorCode2);
                    return;
                }
                return;
            case 2:
                java.lang.Runnable runnable = (java.lang.Runnable) this.payload;
                int errorCode3 = this.code;
                // Sets the priority of whichever thread runs this task before the wrapped runnable
                // starts, and leaves it set after the runnable returns.
                android.os.Process.setThreadPriority(errorCode3);
                runnable.run();
                return;
            case 3:
                app.camera2.ConditionalUpdate update = (app.camera2.ConditionalUpdate) this.payload;
                int errorCode4 = this.code;
                // The flag is read when the task runs, not when the task was created.
                if (update.enabled.get()) {
                    androidx.camera.core.g_2 target = (androidx.camera.core.g_2) update.owner.target;
                    target.z(errorCode4);
                    return;
                }
                return;
            case 4:
                overlay.OverlayView overlayView = (overlay.OverlayView) this.payload;
                int errorCode5 = this.code;
                // Boxing makes remove() delete the value itself; on a List, an int argument would
                // remove by position instead. invalidate() then requests a redraw.
                overlayView.activeIds.remove(Integer.valueOf(errorCode5));
                overlayView.pendingIds.remove(Integer.valueOf(errorCode5));
                overlayView.invalidate();
                return;
            case 5:
                app.camera2.ListenerRegistration registration = (app.camera2.ListenerRegistration) this.payload;
                int errorCode6 = this.code;
                refs.ValueRef holder = (refs.ValueRef) registration.holder;
                pipeline.StateListener listener = (pipeline.StateListener) holder.value;
                // A cleared holder means there is no listener, and the state change is dropped.
                if (listener != null) {
                    listener.onStateChanged(errorCode6);
                    return;
                }
                return;
            case 6:
                pipeline.ListenerPair pair = (pipeline.ListenerPair) this.payload;
                int errorCode7 = this.code;
                app.camera2.OperationListener operationListener = pair.primary;
                // The primary listener takes precedence; the fallback hears the result only when
                // primary is null, so at most one listener is notified.
                if (operationListener != null) {
                    operationListener.onResult(errorCode7);
                    return;
                }
                app.camera2.FallbackListener fallback = pair.secondary;
                if (fallback != null) {
                    fallback.onResult(errorCode7);
                    return;
                }
                return;
            case 7:
                ui.StateController controller = (ui.StateController) this.payload;
                int errorCode8 = this.code;
                controller.setState(errorCode8);
                return;
            case 8:
                audio.BufferedAudioStream stream = (audio.BufferedAudioStream) this.payload;
                int errorCode9 = this.code;
                if (stream.bufferSize != errorCode9) {
                    int frameSize = stream.bytesPerFrame;
                    // Round down to a whole number of frames
                    stream.bufferSize = (errorCode9 / frameSize) * frameSize;
                    logging.ColorAttrs.logVerbose("BufferedAudioStream");
                    return;
                }
                return;
            case 9:
                app.encoder.EncoderSession session = (app.encoder.EncoderSession) this.payload;
                int errorCode10 = this.code;
                androidx.camera.video.internal.encoder.f_2 encoder = session.encoder;
                // A stopped session only logs and drops the value.
                if (session.stopped) {
                    logging.ColorAttrs.logVerbose(encoder.a);
                    return;
                }
                // Ordinals 0, 7 and 8 drop the value; ordinals 1 to 6 offer it to k and then call
                // d(); any other ordinal throws.
                switch (encoder.v.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder.k.offer(errorCode10);
                        encoder.d();
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: " + encoder.v);
                }
            case 10:
                keyboard.SoftInputController softInput = (keyboard.SoftInputController) this.payload;
                int errorCode11 = this.code;
                // The mode is applied only when it differs from the current one; with no current
                // activity or no window, nothing changes.
                if (reactutils.ContextUtils.getSoftInputMode(softInput.reactContext) != errorCode11) {
                    Activity currentActivity = softInput.reactContext.getCurrentActivity();
                    if (currentActivity != null) {
                        Window window = currentActivity.getWindow();
                        if (window != null) {
                            window.setSoftInputMode(errorCode11);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Reached by any mode outside 0-10, including negative ones. Nothing happens when p
            // holds no view.
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.payload;
                int errorCode12 = this.code;
                View view = sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(errorCode12, view, false);
                    return;
                }
                return;
        }
    }
}
