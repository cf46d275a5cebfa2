/*
 * Value object carrying one hashed subscriber id as an emit-event result; equality, hashing and
 * text all derive from that single long.
 */
package app.quatenex;

import com.garlador.sdk._public.events.metadata.IEmitEventResult;

public final class RestResponseTransaction implements IEmitEventResult {
    public final long hashedSubscriberId;

    public RestResponseTransaction(long hashedSubscriberId) {
        this.hashedSubscriberId = hashedSubscriberId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RestResponseTransaction)) {
            return false;
        } else {
            RestResponseTransaction other = (RestResponseTransaction) obj;
            return this.hashedSubscriberId == other.hashedSubscriberId;
        }
    }

    @Override
    public final long getHashedSubscriberId() {
        return hashedSubscriberId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so ids that are equal under
        // equals share a hash.
        return Long.hashCode(this.hashedSubscriberId);
    }

    @Override
    public final String toString() {
        // The printed name carries a SOL prefix that the class name lacks.
        return "SOLRestResponseTransaction(hashedSubscriberId=" + this.hashedSubscriberId + ")";
    }
}
