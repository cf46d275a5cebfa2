package com.garlador.sdk.internal._03_services.repository

import android.content.SharedPreferences
import app.quatenex.MarkerInterface
import com.garlador.sdk._public.events.SOLAnonymousSessionMetadata
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.google.gson.Gson

/**
 * The SDK's store: objects are kept as JSON text under their key in the SDK's shared preferences.
 */
class SharedPreferencesRepository(val preferences: SharedPreferences) : MarkerInterface {

    /** The object stored under [key], or null when there is none or it no longer reads as [type]. */
    fun <T> get(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun put(key: String, value: Any?) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /** The metadata of the anonymous session started last, while its session is kept. */
    val currentAnonymousSessionInfo: IAnonymousSessionMetadata?
        get() = get("sol_anonymous_session_configuration", SOLAnonymousSessionMetadata::class.java)

    private companion object {
        val gson = Gson()
    }
}
