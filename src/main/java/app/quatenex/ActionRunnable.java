package app.quatenex;

import functions.Action;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Action action;

    public ActionRunnable(Action action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every mode runs the action the same way, so mode has no effect here.
        switch (mode) {
            case 0 -> {
                this.action.invoke();
            }
            case 1 -> {
                this.action.invoke();
            }
            default -> {
                this.action.invoke();
            }
        }
    }
}
