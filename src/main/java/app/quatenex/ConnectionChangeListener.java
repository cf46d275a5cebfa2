/*
 * A single-method callback that receives the connection state as a boolean.
 */
package app.quatenex;

public interface ConnectionChangeListener {
    void onConnectionChange(boolean connected);
}
