package com.jalderix.nitro.camera

/**
 * The handle a session gives back for one listener registration. No caller in this checkout reads
 * a field of it, so it declares none.
 */
class ListenerSubscription
