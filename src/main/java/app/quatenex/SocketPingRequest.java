/*
 * Has no fields, so every instance equals every other. The fixed hashCode keeps that contract, and
 * toString always gives the same ping text.
 */
package app.quatenex;

public final class SocketPingRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocketPingRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 3441010;
    }

    @Override
    public final String toString() {
        return "SOLSocketPingRequest(requestType=ping)";
    }
}
