// Stand-in for a library task-queue piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package task;

import java.util.ArrayList;
import java.util.List;

/** Tracks the running task of a host and the tasks that finished. */
public class TaskTracker {
    public final Object host;
    public Object pending;
    public final List<TaskRecord> finished = new ArrayList<>();

    public TaskTracker(Object host) {
        this.host = host;
    }

    public void finish(TaskRecord record, boolean failed, long timestamp) {
        finished.add(record);
    }
}
