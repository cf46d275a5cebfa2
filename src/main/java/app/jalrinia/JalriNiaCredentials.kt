package app.jalrinia

/**
 * Dataset ID, endpoint URL and access key supplied to JalriNiaStore.init.
 */
data class JalriNiaCredentials(val datasetID: String, val jalriNiaURL: String, val accessKey: String)
