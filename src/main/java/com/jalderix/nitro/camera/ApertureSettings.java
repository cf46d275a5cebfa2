/*
 * Final class with an empty body: no fields, methods or explicit constructors.
 */
package com.jalderix.nitro.camera;

public final class ApertureSettings {
}
