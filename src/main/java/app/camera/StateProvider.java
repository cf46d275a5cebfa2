package app.camera;

public final class StateProvider implements kotlin.jvm.functions.Function0 {
    public final int mode; // mode of the state provider
    public final PromotionOwner state; // state owner

    // Constructor to set up the state provider with the mode and state owner
    public StateProvider(PromotionOwner state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    // Invoke the state provider to get the current state
    @Override
    public final Object invoke() {
        // Mode 0 builds a new RatioState at ratio 1.0 on every call. Any other mode wraps the
        // owner's single lazy state, so that state is shared across calls.
        switch (mode) {
            case 0:
                // Return a ratio state of 1.0 within the owner's lower and upper bounds
                PromotionOwner owner = this.state;
                return new camerapipe.RatioState(1.0f, owner.lowerBound, owner.upperBound);
            default:
                // Return live data holding the lazily created ratio state
                return new androidx.lifecycle.MutableLiveData(this.state.lazyState.getValue());
        }
    }
}
