/*
 * Empty final class with no members, which cannot be subclassed.
 */
package com.garlador.sdk._public.events;

public final class EventConstants {
}
