/*
 * Animator listener that, when an animation starts, passes the animation, this class and a
 * content-animation message to PushPayloadHandler.logAnimation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentAnimationStartListener2 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        PushPayloadHandler.logAnimation(animation, ContentAnimationStartListener2.class, "📝 Content animation starting");
    }
}
