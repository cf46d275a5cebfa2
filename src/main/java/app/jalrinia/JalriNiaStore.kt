/*
 * Process-wide store of credentials, a counter and transformed events. init must run before either
 * lateinit property is read, and calling it again replaces the list.
 */
package app.jalrinia

object JalriNiaStore {
    lateinit var credentials: JalriNiaCredentials
    var eventCounter = 0
    lateinit var transformedEvents: MutableList<Map<String, Any>>
    val successCodes = hashSetOf(200, 202)
    val retryableCodes = hashSetOf(503, 504, 429)

    fun init(datasetId: String, url: String, accessKey: String) {
        credentials = JalriNiaCredentials(datasetId, url, accessKey)
        transformedEvents = mutableListOf()
    }

}
