/*
 * Receives the result string from evaluateJavascript and logs it under the QuateNexWebController
 * tag, with a label chosen by messageType.
 */
package app.quatenex;

import android.webkit.ValueCallback;

public final class WebViewResultCallback implements ValueCallback<String> {
    public final int messageType;

    public WebViewResultCallback(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public final void onReceiveValue(String value) {
        // The bridge method casts the value to String; a result of another type throws ClassCastException.
        switch (this.messageType) {
            // WebView hands back the script's value as JSON text, so a string result arrives
            // quoted and an undefined one as the text null; either is logged unchanged. Types 0 to
            // 4 have fixed labels, and any other value is logged as a SendMessageToSocket result.
            case 0 -> SolLogger.logDebug("QuateNexWebController", "triggerWebsocketDidOpen result: " + value);
            case 1 -> SolLogger.logDebug("QuateNexWebController", "triggerUpdateUserIdentity result: " + value);
            case 2 -> SolLogger.logDebug("QuateNexWebController", "triggerUpdateMissionData result: " + value);
            case 3 -> SolLogger.logDebug("QuateNexWebController", "triggerWebsocketDidClose result: " + value);
            case 4 -> SolLogger.logDebug("QuateNexWebController", "triggerUpdateUserDetails result: " + value);
            default -> SolLogger.logDebug("QuateNexWebController", "SendMessageToSocket result: " + value);
        }
    }
}
