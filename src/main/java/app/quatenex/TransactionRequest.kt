/*
 * Builds emit-event metadata from a TransactionBuilder, copying its fields and then filling gaps
 * in init. A missing transaction id becomes a random UUID, and a missing type becomes "Emit
 * event". customFields is rewritten as JSON that adds device model, device id, SDK level and
 * library version, plus bridge type and version when a bridge version exists. equals and hashCode
 * use all eleven properties, so two requests built without an id differ by their generated UUIDs.
 */
package app.quatenex

import android.os.Build
import com.google.gson.Gson
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.metadata.IEmitEventMetadata
import app.core.TransactionBuilder
import java.util.UUID

class TransactionRequest(builder: TransactionBuilder) : IEmitEventMetadata {

    override var brand: String? = builder.brand
    override var branch: String? = builder.branch
    override var email: String? = builder.email
    override var keyType: String? = builder.keyType
    override var keyValue: String? = builder.keyValue
    override var transactionId: String? = builder.transactionId
    override var transactionType: String? = builder.transactionType
    override var transactionAmount: Double? = builder.transactionAmount
    override var memberId: String? = builder.memberId
    override var token: String? = builder.token

    override var customFields: String? = builder.customFields

    init {
        // The property initialiser already copied builder.transactionId; this line only replaces a
        // null with a fresh UUID.
        this.transactionId = builder.transactionId ?: UUID.randomUUID().toString()
        this.transactionType = this.transactionType ?: "Emit event"

        // Null or empty custom fields become {}, so the parser always receives JSON object text.
        val customFields = this.customFields?.ifEmpty { "{}" } ?: "{}"
        // The keys written below overwrite any same-named keys from the caller's custom fields.
        val jsonData = PushPayloadHandler.parseJsonToMap(customFields)

        with(jsonData) {
            this["mobileModel"] = Build.MODEL
            this["mobileModelId"] = Build.DEVICE
            this["mobileOSVersion"] = Build.VERSION.SDK_INT
            this["mobileSDKVersion"] = GarladorSDK.libraryVersion
            // The bridge keys are added only when getBridgeVersion returns a non-empty value.
            val bridgeVersion = PushPayloadHandler.getBridgeVersion().ifEmpty { null }
            if (bridgeVersion != null) {
                this["mobileSDKBridgeType"] = PushPayloadHandler.detectPlatform()
                this["mobileSDKBridgeVersion"] = bridgeVersion
            }
        }

        // Serialising the map replaces the caller's string, so after construction customFields
        // holds the enriched JSON.
        this.customFields = Gson().toJson(jsonData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionRequest) return false
        return brand == other.brand &&
                branch == other.branch &&
                email == other.email &&
                customFields == other.customFields &&
                keyType == other.keyType &&
                keyValue == other.keyValue &&
                transactionId == other.transactionId &&
                transactionType == other.transactionType &&
                transactionAmount == other.transactionAmount &&
                memberId == other.memberId &&
                token == other.token
    }

    /**
     * Folds each property's hash in with the multiplier 31, counting null as 0, over the same
     * eleven fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = brand?.hashCode() ?: 0
        result = 31 * result + (branch?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (customFields?.hashCode() ?: 0)
        result = 31 * result + (keyType?.hashCode() ?: 0)
        result = 31 * result + (keyValue?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (transactionAmount?.hashCode() ?: 0)
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SOLRestRequestTransaction(brand=$brand, branch=$branch, email=$email, " +
                "customFields=$customFields, keyType=$keyType, " +
                "keyValue=$keyValue, transactionId=$transactionId, transactionType=$transactionType, " +
                "transactionAmount=$transactionAmount, memberId=$memberId, " +
                "token=$token)"
    }
}
