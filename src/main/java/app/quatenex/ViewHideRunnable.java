/*
 * A Runnable that hides a stored view with View.GONE and then runs a stored callback, with details
 * chosen by kind. Kinds 0 and 6 also reset alpha to 1 and call the callback without a null check.
 * Every other kind, including values not listed, only hides the view and skips a null callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.view.View;


/**
 * Sets the view to GONE before running the callback, so the callback sees it already hidden.
 */
public final class ViewHideRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Function0 callback;

    public ViewHideRunnable(View view, Function0 callback, int kind) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                // Alpha is restored after hiding, so a view faded to 0 is fully opaque the next
                // time it is made visible, without the caller resetting it.
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
                // This kind requires a callback. A null one throws NullPointerException after the
                // view is already hidden.
                this.callback.invoke();
                return;
            // Kinds 1 to 5, kind 7 and the default branch behave the same: hide the view, then
            // call the callback only if it is present.
            case 1:
                this.view.setVisibility(View.GONE);
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 2:
                this.view.setVisibility(View.GONE);
                Function0 action2 = this.callback;
                if (action2 != null) {
                    action2.invoke();
                    return;
                }
                return;
            case 3:
                this.view.setVisibility(View.GONE);
                Function0 action3 = this.callback;
                if (action3 != null) {
                    action3.invoke();
                    return;
                }
                return;
            case 4:
                this.view.setVisibility(View.GONE);
                Function0 action4 = this.callback;
                if (action4 != null) {
                    action4.invoke();
                    return;
                }
                return;
            case 5:
                this.view.setVisibility(View.GONE);
                Function0 action5 = this.callback;
                if (action5 != null) {
                    action5.invoke();
                    return;
                }
                return;
            case 6:
                // Behaves like kind 0: hide the view, restore full alpha, then run the callback,
                // which must not be null.
                View view2 = this.view;
                view2.setVisibility(View.GONE);
                view2.setAlpha(1.0f);
                this.callback.invoke();
                return;
            case 7:
                this.view.setVisibility(View.GONE);
                Function0 action6 = this.callback;
                if (action6 != null) {
                    action6.invoke();
                    return;
                }
                return;
            default:
                this.view.setVisibility(View.GONE);
                Function0 action7 = this.callback;
                if (action7 != null) {
                    action7.invoke();
                    return;
                }
                return;
        }
    }
}
