/*
 * Holds a web trigger type and its value. EMPTY is a shared instance with the NONE type and empty
 * strings.
 */
package app.quatenex;

import com.garlador.sdk.internal._02_features._01_General._00_DataTypes.SOLWebTriggerType;

public final class WebTriggerData {

    public static final WebTriggerData EMPTY = new WebTriggerData(SOLWebTriggerType.NONE, "", "");
    public final SOLWebTriggerType triggerType;
    public final String triggerValue;

    public WebTriggerData(SOLWebTriggerType triggerType, String triggerValue, String triggerOrigin) {
        this.triggerType = triggerType;
        this.triggerValue = triggerValue;
    }
}
