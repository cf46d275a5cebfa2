package app.quatenex;

import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage;

/**
 * Receives the promotions that arrive on the socket.
 */
public interface PromotionListener {
    void onPromotionMessage(PromotionMessage promotionMessage);
}
