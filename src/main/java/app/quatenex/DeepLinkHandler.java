package app.quatenex;

import android.content.Context;
import android.content.Intent;

/**
 * Recognises, parses and handles deep link intents.
 */
public interface DeepLinkHandler {
    public boolean handle(Context context, Intent intent);

    public boolean matchesIntent(Intent intent);

    public DeepLinkResult parse(Intent intent);

    public DeepLinkResult resolveLink(Intent intent);
}
