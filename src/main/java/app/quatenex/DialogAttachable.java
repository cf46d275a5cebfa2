package app.quatenex;

import android.widget.FrameLayout;

import functions.Action;

public interface DialogAttachable {
    /**
     * onAttached is an Action supplied with the layout to attach.
     */
    void attach(FrameLayout layout, Action onAttached);
}
