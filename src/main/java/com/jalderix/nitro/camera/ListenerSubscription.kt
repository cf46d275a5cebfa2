package com.jalderix.nitro.camera

/**
 * The handle a session gives back for one listener registration. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class ListenerSubscription
