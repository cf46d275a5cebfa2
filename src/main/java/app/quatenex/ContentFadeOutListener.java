/*
 * Logs a content fade-out start message, tagged with this class, through
 * PushPayloadHandler.logAnimation when its animator starts; nothing else.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentFadeOutListener extends AnimatorListenerAdapter {
    public ContentFadeOutListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, ContentFadeOutListener.class, "📝 Content fade out starting");
    }
}
