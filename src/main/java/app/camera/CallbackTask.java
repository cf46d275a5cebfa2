package app.camera;

import camera.internal.CaptureStatusCallback;

import com.facebook.react.modules.toast.ToastModule;

import frames.RequestInfo;
import relay.EventRelay;

/**
 * One runnable with three uses, chosen by the constructor. Mode 0 reports a capture failure, mode
 * 1 relays an event, and mode 2 shows a toast.
 */
public final class CallbackTask implements Runnable {
    public final int code; // integer argument of the task
    public final int mode; // mode of the callback code task
    public final java.lang.Object value; // value passed on by the task
    public final java.lang.Object owner; // owner of the callback code task

    // Constructor to set up the callback code task with the owner, request, and error code
    public CallbackTask(CaptureStatusCallback callback, RequestIds ids, RequestInfo request, int errorCode) {
        // The RequestIds argument is not kept. The request's id is derived only when the task
        // runs.
        this.mode = 0;
        this.owner = callback;
        this.value = request;
        this.code = errorCode;
    }

    // Constructor to set up the callback code task with the owner, value, and callback code
    public CallbackTask(EventRelay eventRelay, int code, java.lang.Object value) {
        this.mode = 1;
        this.owner = eventRelay;
        this.code = code;
        this.value = value;
    }

    // Constructor to set up the callback code task with the owner, value, and callback code
    public CallbackTask(ToastModule toastModule, String value, int code) {
        this.mode = 2;
        this.owner = toastModule;
        this.value = value;
        this.code = code;
    }

    // Run the callback code task
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CaptureStatusCallback callback = (CaptureStatusCallback) this.owner;
                RequestInfo request = (RequestInfo) this.value;
                int errorCode = this.code;
                callback.onFailed(RequestIds.idOf(request), errorCode);
                return;
            case 1:
                EventRelay eventRelay = (EventRelay) this.owner;
                java.lang.Object value = this.value;
                // The handler is read from the relay at run time, and the code and value are
                // passed through unchanged.
                eventRelay.handler.dispatch(this.code, value);
                return;
            default:
                ToastModule toastModule = (ToastModule) this.owner;
                String message = (String) this.value;
                // Any mode other than 0 or 1 treats the owner as a ToastModule.
                ToastModule.a(toastModule, message, this.code);
                return;
        }
    }
}
