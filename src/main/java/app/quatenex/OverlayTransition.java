package app.quatenex;

import android.widget.FrameLayout;

import actions.Action;

/**
 * Each call gets the overlay, its views, a duration and a completion Action.
 */
public interface OverlayTransition {
    void dismiss(FrameLayout frameLayout, DialogViews dialogViews, long durationMs, Action callback);
    void show(FrameLayout frameLayout, DialogViews dialogViews, long durationMs, Action callback);
}
