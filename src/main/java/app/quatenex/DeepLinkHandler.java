/*
 * Contract for deep-link handlers: match an Intent, turn it into AnalyticsData by parsing or
 * resolving it, and handle it with a Context.
 */
package app.quatenex;

import android.content.Context;
import android.content.Intent;

public interface DeepLinkHandler {
    public boolean handle(Context context, Intent intent);

    public boolean matchesIntent(Intent intent);

    public AnalyticsData parse(Intent intent);

    public AnalyticsData resolveLink(Intent intent);
}
