/*
 * At animation start it logs the animator with this class and a content message through
 * PushPayloadHandler.logAnimation; the other callbacks stay empty.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentFadeStartListener extends AnimatorListenerAdapter {
    public ContentFadeStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                ContentFadeStartListener.class,
                "📝 Content animation starting");
    }
}
