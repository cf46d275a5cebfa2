/*
 * Declares a final class with no declared fields or methods, so instances carry no state.
 */
package com.jalderix.nitro.camera;

public final class EventEmitter {
}
