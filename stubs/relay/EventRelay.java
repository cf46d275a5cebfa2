// Stand-in for a library event relay under a renamed name (not identified in this slice).
package relay;

/** Relays events to its handler. */
public final class EventRelay {
    public interface Handler {
        void dispatch(int code, Object value);
    }

    public final Handler handler;

    public EventRelay(Handler handler) {
        this.handler = handler;
    }
}
