// Stand-in for a library task-queue piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package task;

import java.util.ArrayDeque;

/** A queue of posted tasks, bound to the thread that made it. */
public class TaskQueue {
    private final Thread thread = Thread.currentThread();
    private final ArrayDeque<Runnable> posted = new ArrayDeque<>();
    public boolean closed;

    public void verifyState() {
        if (closed) throw new IllegalStateException("queue closed");
    }

    public void verifyThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("wrong thread");
    }

    public void post(Runnable task) {
        posted.add(task);
    }

    /** Runs the oldest posted task, if any. */
    public void runNext() {
        Runnable next = posted.poll();
        if (next != null) next.run();
    }

    public int size() {
        return posted.size();
    }
}
