/*
 * Logs a content-animation start message through PushPayloadHandler.logAnimation when an attached
 * animator starts; other events are ignored.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentStartLogger extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, ContentStartLogger.class, "📝 Content animation starting");
    }
}
