/*
 * Logs a content-animation start message through PushPayloadHandler.logAnimation when an attached
 * animator starts; end and cancel are ignored.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentStartReporter extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, ContentStartReporter.class, "📝 Content animation starting");
    }
}
