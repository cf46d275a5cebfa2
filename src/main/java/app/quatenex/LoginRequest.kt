package app.quatenex

import android.os.Build
import com.google.gson.Gson
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.metadata.ILoginMetadata
import java.util.UUID

/**
 * Represents a login event metadata payload.
 *
 * Responsible for generating and attaching device information to the custom fields of the request.
 *
 * @property brand Brand identifier.
 * @property branch Branch identifier.
 * @property email Email address for the transaction.
 * @property customFields Custom fields included in the transaction.
 * @property keyType Key type value.
 * @property keyValue Key value.
 * @property transactionId Unique transaction ID.
 * @property transactionType Type of the transaction.
 * @property transactionAmount Amount associated with the transaction.
 * @property memberId Optional member identifier.
 * @property token Optional token value.
 * @property anonymousUserIds Optional anonymous user identifiers.
 *
 */
data class LoginRequest(
    override val brand: String?,
    override var branch: String?,
    override var email: String? = null,
    override var customFields: String?,
    override var keyType: String?,
    override var keyValue: String?,
    override var transactionId: String? = UUID.randomUUID().toString(),
    override var transactionType: String? = "LOGIN",
    override var transactionAmount: Double? = null,
    override var memberId: String? = null,
    override var token: String?,
    var anonymousUserIds: Map<String, Any>? = null,
) : ILoginMetadata {

    init {
        // A null or empty customFields becomes "{}", so the parser always gets JSON object text.
        customFields = customFields?.takeIf { it.isNotEmpty() } ?: "{}"

        val customFieldsMap =
            PushPayloadHandler.parseJsonToMap(jsonString = customFields.toString()).apply {
                // put replaces existing keys, so these device values win over caller keys with the
                // same name.
                put("mobileModel", Build.MODEL)
                put("mobileModelId", Build.DEVICE)
                put("mobileOSVersion", Build.VERSION.SDK_INT)
                put("mobileSDKVersion", GarladorSDK.libraryVersion)
                
                // SDK Bridge Detection
                val bridgeVersion = PushPayloadHandler.getBridgeVersion().takeIf { it.isNotEmpty() }
                // Bridge type and version are added together, and only when the bridge version is
                // non-empty.
                bridgeVersion?.let { version ->
                    put("mobileSDKBridgeType", PushPayloadHandler.detectPlatform())
                    put("mobileSDKBridgeVersion", version)
                }
            }
        val gson = Gson()
        val changedCustomFields = gson.toJson(customFieldsMap)
        // customFields now holds the re-serialized JSON, including the device keys added above.
        customFields = changedCustomFields
    }

    /**
     * The output is labelled SOLRestRequestLogin and includes email and token as plain text.
     */
    override fun toString(): String =
        "SOLRestRequestLogin(brand=$brand, branch=$branch, email=$email, customFields=$customFields, keyType=$keyType, keyValue=$keyValue, transactionId=$transactionId, transactionType=$transactionType, transactionAmount=$transactionAmount, memberId=$memberId, token=$token, anonymousUserIds=$anonymousUserIds)"
}
