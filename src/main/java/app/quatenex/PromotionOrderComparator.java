/*
 * Sorts OverlaySlot objects in ascending zOrder using Kotlin's compareValues; both kinds compare
 * the same way.
 */
package app.quatenex;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PromotionOrderComparator implements Comparator {
    public final int kind;

    public PromotionOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Example: a zOrder of 30 against 31 gives a negative result, so the slot with 30 sorts
        // first.
        switch (this.kind) {
            case 0:
                // Both objects must be OverlaySlot, or the cast throws.
                return ComparisonsKt.compareValues(((OverlaySlot) obj).zOrder, ((OverlaySlot) obj2).zOrder);
            default:
                return ComparisonsKt.compareValues(((OverlaySlot) obj).zOrder, ((OverlaySlot) obj2).zOrder);
        }
    }
}
