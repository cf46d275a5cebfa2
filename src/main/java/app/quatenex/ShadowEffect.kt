package app.quatenex

/**
 * The shadow of a background effect. A null flag means the theme did not say.
 */
internal data class ShadowEffect(val enabled: Boolean?)
