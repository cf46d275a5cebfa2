/*
 * Runnable with two modes: one tells a listener that its request sequence completed, the other
 * finishes a tracked task and posts a follow-up to its queue. source and target swap roles between
 * the two modes.
 */
package app.camera;

import frames.RequestInfo;
import task.TaskHost;
import task.TaskQueue;
import task.TaskRecord;
import task.TaskTracker;

import java.util.Objects;

public final class DeferredCompletionTask implements java.lang.Runnable {

    public final int mode;

    public final java.lang.Object source;

    public final java.lang.Object target;

    public final long timestamp;

    public DeferredCompletionTask(TaskTracker tracker, TaskRecord record, long timestamp) {
        this.mode = 1;
        this.source = record;
        this.timestamp = timestamp;
        // The null check runs here, so a null tracker fails at construction rather than later,
        // when run casts and uses it.
        this.target = Objects.requireNonNull(tracker);
    }

    public DeferredCompletionTask(ListenerHolder holder, RequestInfo request, long timestamp) {
        this.mode = 0;
        this.source = holder;
        this.target = request;
        this.timestamp = timestamp;
    }

    @java.lang.Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ListenerHolder) this.source).listener.onSequenceCompleted((RequestInfo) this.target, this.timestamp);
                return;
            default:
                TaskTracker tracker = (TaskTracker) this.target;
                // The steps run in order: finish first, then clear pending, and only then verify
                // the queue's state and thread and post, so the posted task sees no pending
                // record.
                tracker.finish((TaskRecord) this.source, false, this.timestamp);
                tracker.pending = null;
                TaskQueue queue = ((TaskHost) tracker.host).getQueue();
                queue.verifyState();
                queue.verifyThread();
                queue.post(new common.QueueTask(queue, null));
                return;
        }
    }
}
