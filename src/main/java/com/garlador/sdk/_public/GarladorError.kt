/*
 * Defines the SDK's error types as a sealed hierarchy of exceptions, each building its own message
 * text. The description property exposes that message, and domainCode maps each case to a fixed
 * number.
 */
package com.garlador.sdk._public

sealed class GarladorError(message: String): Exception(message), IUnobfuscatable {

    class EmptyUserCredentials: GarladorError("User credentials is empty")

    class InvalidEmail: GarladorError("Given email is not valid")

    data class FailedToConvertStringToData(
        val string: String,
        val format: String
    ): GarladorError("String to data conversion failed:\nFormat: $format\nInput data:\n$string")
    data class InvalidJsonString(val string: String): GarladorError("Given string is not valid:\n$string")

    /**
     * For parameters listOf("email", "brand"), the message reads "The following parameters are
     * missing: email, brand".
     */
    data class MissingParameters(val parameters: List<String>): GarladorError("The following parameters are missing: ${parameters.joinToString(", ")}")

    class NoQuateNexFound: GarladorError("No QuateNex was found for the current context")

    class NoAllowedQuateNexList: GarladorError("No allowed QuateNex list was found for the current application context, check its properly connected")

    val description: String
        get() = this.message ?: ""

    val domainCode: Int
        get() {
            // The when covers the sealed class with no else branch, so adding a new subclass stops
            // compilation until it gets a code here.
            return when(this) {
                is EmptyUserCredentials -> 1
                is InvalidEmail -> 2
                is FailedToConvertStringToData -> 3
                is InvalidJsonString -> 4
                is MissingParameters -> 5
                is NoQuateNexFound -> 6
                is NoAllowedQuateNexList -> 7
            }
        }
}
