/*
 * Static, process-wide event list with an on/off flag that starts enabled.
 */
package app.quatenex;

import java.util.ArrayList;

public final class EventQueue {
    public static final ArrayList queue = new ArrayList();
    public static boolean enabled = true;
}
