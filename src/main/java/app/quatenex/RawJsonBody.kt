package app.quatenex

import com.google.gson.JsonElement

/** A REST body that is already JSON and is sent as it is. */
class RawJsonBody(val json: JsonElement)
