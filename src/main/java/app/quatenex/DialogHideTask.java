package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import util.BatchProcessor;
import util.BatchRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @param layout the layout of the overlay.
 * @param state A class containing the state of the overlay.
 * @param onDismissed The action invoked once the overlay is hidden.
 * @param presenter The overlay manager of the slot.
 * @param target The slot where the overlay was displayed.
 * @param onComplete The action handed on to the overlay manager.
 */
public final class DialogHideTask implements Function0 {
    /**
     * Records which constructor ran: 0 hides an overlay, 1 runs a batch step. The six fields
     * change meaning with it.
     */
    public final int caseIndex;
    public final Object layout;
    public final Object state;
    public final Object onDismissed;
    public final Object presenter;
    public final Object target;
    public final Object onComplete;

    public DialogHideTask(FrameLayout layout, OverlaySlotState state, Function0 onDismissed, OverlayManager presenter, OverlaySlot target, Function0 onComplete) {
        this.caseIndex = 0;
        this.layout = layout;
        this.state = state;
        this.onDismissed = onDismissed;
        this.presenter = presenter;
        this.target = target;
        this.onComplete = onComplete;
    }

    /**
     * The slots are mixed here: map goes in onComplete, list in presenter, results in target.
     * invoke reads them back from the same slots.
     */
    public DialogHideTask(BatchProcessor receiver, BatchRequest argument, ArrayList items, LinkedHashMap map, List list, ArrayList results) {
        this.caseIndex = 1;
        this.layout = receiver;
        this.state = argument;
        this.onDismissed = items;
        this.onComplete = map;
        this.presenter = list;
        this.target = results;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0 -> {
                FrameLayout layout = (FrameLayout) this.layout;
                OverlaySlotState state = (OverlaySlotState) this.state;
                Function0 onDismissed = (Function0) this.onDismissed;
                OverlaySlot slot = (OverlaySlot) this.target;
                Function0 onComplete = (Function0) this.onComplete;

                // Hide the layout and clear the overlay's current content
                layout.setVisibility(View.GONE);
                // The layout is hidden and the content cleared before onDismissed runs, so the
                // callback already sees the overlay gone.
                state.getOverlay().setContainer(null);

                // onDismissed is optional; a null skips it and goes straight to the manager.
                if (onDismissed != null) {
                    onDismissed.invoke();
                }

                // Hand the slot back to the overlay manager
                OverlayManager.showSlotLayout(slot, state, layout, onComplete);

                return Unit.INSTANCE;
            }

            // Any caseIndex other than 0 is taken as the batch case.
            default -> {
                return ((BatchProcessor) this.layout).process(
                        (BatchRequest) this.state,
                        (ArrayList) this.onDismissed,
                        (LinkedHashMap) this.onComplete,
                        (List) this.presenter,
                        (ArrayList) this.target
                );
            }
        }
    }
}
