/*
 * Controls a promotion connection: set it up or force-close it, switch active logs, forward JS
 * websocket resends and add listeners.
 */
package app.quatenex;

public interface PromotionConnectionController {
    public void forceClose();

    public void setupConnection();

    public boolean getActiveLogs();

    public void setActiveLogs(boolean active);

    public void forwardJSWebsocketResend(SocketResendRequest promotionWebsocketMessage);

    public void addListener(PromotionListener promotionListener);
}
