// Stand-in for a library task-queue piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package task;

/** Owns a task queue. */
public interface TaskHost {
    TaskQueue getQueue();
}
