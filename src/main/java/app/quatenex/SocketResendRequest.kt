/*
 * Identifies a resend request by entity id and unique message id. The request type and entity type
 * are fixed: they show only in the text form and, through a constant, in the hash, and equality
 * ignores them.
 */
package app.quatenex

data class SocketResendRequest(
    val entityId: String,
    val uniqueMessageId: String
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is SocketResendRequest) {
            return entityId == obj.entityId && uniqueMessageId == obj.uniqueMessageId
        }
        return false
    }

    // -774698609 folds in the hashes of the fixed request type "resend" and entity type "MISSION"
    override fun hashCode(): Int {
        val entityIdHash = entityId.hashCode()
        return uniqueMessageId.hashCode() + ((entityIdHash - 774698609) * 31)
    }

    /**
     * The text is labeled SOLSocketResendRequest and always shows requestType resend and
     * entityType MISSION before the two ids.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SOLSocketResendRequest(requestType=")
        sb.append("resend")
        sb.append(", entityType=")
        sb.append("MISSION")
        sb.append(", entityId=")
        sb.append(entityId)
        sb.append(", uniqueMessageId=")
        sb.append(uniqueMessageId)
        sb.append(')')
        return sb.toString()
    }
}
