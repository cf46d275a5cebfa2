/*
 * Handles taps on QuateNex overlay buttons. Each click reads the owner's current overlayHost and,
 * if one is present, schedules an action for the host's secondary payload as a QuateNexMessage
 * with the NATIVE source type.
 */
package app.quatenex;

import android.view.View;

import app.zenladex.MultiHostAdapter;

import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.ActionSourceType;

public final class QuateNexClickListener implements View.OnClickListener {
    public final int kind;
    public final QuateNexOverlay owner;

    public QuateNexClickListener(int kind, QuateNexOverlay quateNexOwner) {
        this.kind = kind;
        this.owner = quateNexOwner;
    }

    @Override
    public final void onClick(View view) {
        // The two kinds behave the same. Because overlayHost is read on every click, the listener
        // always uses the owner's current host. A null host drops the click without an error.
        switch (this.kind) {
            case 0:
                MultiHostAdapter multiHostAdapter = this.owner.overlayHost;
                if (multiHostAdapter != null) {
                    // The host payload must be a QuateNexMessage, or the cast throws.
                    multiHostAdapter.scheduleAction(
                            (QuateNexMessage) this.owner.host.getSecondary(),
                            ActionSourceType.NATIVE);
                    return;
                }
                return;
            default:
                MultiHostAdapter multiHostAdapter2 = this.owner.overlayHost;
                if (multiHostAdapter2 != null) {
                    multiHostAdapter2.scheduleAction(
                            (QuateNexMessage) this.owner.host.getSecondary(),
                            ActionSourceType.NATIVE);
                    return;
                }
                return;
        }
    }
}
