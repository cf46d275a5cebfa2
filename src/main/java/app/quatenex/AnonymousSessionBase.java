/*
 * Base for anonymous session metadata that holds a nullable, mutable session id.
 */
package app.quatenex;

import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata;

public abstract class AnonymousSessionBase implements IAnonymousSessionMetadata {
    public Long sessionId;
}
