package app.quatenex

data class SocketMetricRequest(
    val metricType: String,
    val messageId: String
) {
    /**
     * The fixed requestType "metric" is folded in first. The generated equals still compares only
     * metricType and messageId.
     */
    override fun hashCode(): Int {
        // The constant request type "metric" is the first hashed component
        return ("metric".hashCode() * 31 + metricType.hashCode()) * 31 + messageId.hashCode()
    }

    override fun toString(): String {
        return "SOLSocketMetricRequest(requestType=metric, metricType=$metricType, messageId=$messageId)"
    }
}
