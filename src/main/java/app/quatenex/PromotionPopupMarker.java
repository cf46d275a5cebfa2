package app.quatenex;

/**
 * The mobile API: the heartbeat that SignInPoller sends for the signed-in user.
 */
public interface PromotionPopupMarker {
    void sendHeartbeat(LoginRequest loginRequest);
}
