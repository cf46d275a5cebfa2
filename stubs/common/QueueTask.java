// Stand-in for a library task-queue piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package common;

/** Pumps the next task of a queue. */
public final class QueueTask implements Runnable {
    public final task.TaskQueue queue;
    public final Object argument;

    public QueueTask(task.TaskQueue queue, Object argument) {
        this.queue = queue;
        this.argument = argument;
    }

    @Override
    public void run() {
        queue.runNext();
    }
}
