/*
 * Runnable that wraps a Kotlin Function0 so the action can be handed to APIs that expect a
 * Runnable; every mode value invokes the action once and ignores what it returns.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;


public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Function0 action;

    public ActionRunnable(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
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
