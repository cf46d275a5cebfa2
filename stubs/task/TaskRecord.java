// Stand-in for a library task-queue piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package task;

/** A finished unit of work. */
public final class TaskRecord {
    public final String name;

    public TaskRecord(String name) {
        this.name = name;
    }
}
