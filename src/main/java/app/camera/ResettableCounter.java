package app.camera;

// A counter class that can be reset to zero
public final class ResettableCounter implements PromotionListener {
    // Field for the counter value
    public final atomic.AtomicCounter counter = missions.QuateNexTrigger.newCounter(0);

    // Override the onEvent method from the promotion listener interface
    @Override
    public final void onEvent(PromotionSessionState state) {
    }

    // Override the reset method from the promotion listener interface
    @Override
    public final void reset() {
        // Set the counter value to zero
        this.counter.value = 0;
        // Log with the "CXCP" tag
        logging.ColorAttrs.logTag("CXCP");
    }
}
