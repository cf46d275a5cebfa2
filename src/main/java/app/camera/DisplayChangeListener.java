package app.camera;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

/**
 * Mode 0 targets a DisplayStateCache and drops both cached values on any display add, change or
 * removal. Any other mode targets a PreviewView and reacts only to changes.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int mode; // mode of the listener
    public final java.lang.Object target; // target of the listener

    // Constructor to set up the listener with the mode and target
    public DisplayChangeListener(int mode, java.lang.Object target) {
        this.mode = mode;
        this.target = target;
    }

    // Empty hook, never called
    private void dispatchAdded(int displayId) {
    }

    // Empty hook, never called
    private void dispatchChanged(int displayId) {
    }

    // Handle a display being added
    @Override
    public final void onDisplayAdded(int displayId) {
        switch (mode) {
            case 0: {
                // Get the display state cache for the target
                DisplayStateCache cache = (DisplayStateCache) this.target;
                // Synchronize access to the internal state
                synchronized (cache.lock) {
                    // Set the internal state to null
                    cache.primaryCache = null;
                    // Both caches are cleared under the same lock, so a reader holding the lock
                    // never sees one cleared and the other still set.
                    cache.secondaryCache = null;
                }
                return;
            }
            // The preview mode ignores added displays.
            default:
                return;
        }
    }

    // Handle a display being changed
    @Override
    public final void onDisplayChanged(int displayId) {
        switch (mode) {
            case 0: {
                // Get the display state cache for the target
                DisplayStateCache cache = (DisplayStateCache) this.target;
                // Synchronize access to the internal state
                synchronized (cache.lock) {
                    // Set the internal state to null
                    cache.primaryCache = null;
                    cache.secondaryCache = null;
                }
                return;
            }
            // The target is cast as a PreviewView only in this mode; a cache target here would
            // throw ClassCastException.
            default: {
                // Get the preview view for the target
                PreviewView previewView = (PreviewView) this.target;
                // Get the display for the preview view
                Display display = previewView.getDefaultDisplay();
                // Check if the display is not null and matches the provided display ID
                if (display != null && display.getDisplayId() == displayId) {
                    // Only a change to the display the preview uses triggers this call. A null
                    // display, or a change to any other display, is ignored.
                    previewView.a();
                }
                return;
            }
        }
    }

    // Handle a display being removed
    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (mode) {
            case 0: {
                // Get the display state cache for the target
                DisplayStateCache cache = (DisplayStateCache) this.target;
                // Synchronize access to the internal state
                synchronized (cache.lock) {
                    // Set the internal state to null
                    cache.primaryCache = null;
                    cache.secondaryCache = null;
                }
                return;
            }
            // The preview mode ignores removed displays.
            default:
                return;
        }
    }
}
