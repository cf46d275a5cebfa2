/*
 * Contract for showing a PromotionMessage on an activity and reporting through a
 * PromotionCallback.
 */
package app.quatenex;

import android.app.Activity;

import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage;

public interface PromotionLauncher {
    void show(Activity activity, PromotionMessage promotionMessage, PromotionCallback promotionCallback);
}
