/*
 * Captures identity fields from an optional login request and serializes the non-null ones to a
 * JsonObject. Each property is read once at construction, so a null request yields an identity
 * with all seven fields null and an empty JSON object. equals and hashCode use the same seven
 * fields, so identities built from requests with equal values are equal and hash alike.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._02_DataTypes

import app.quatenex.LoginRequest
import com.google.gson.JsonObject

class UserIdentity(request: LoginRequest?) {
    // Identity attributes copied from the login request.
    val memberId: String? = request?.memberId
    val keyType: String? = request?.keyType
    val keyValue: String? = request?.keyValue
    val email: String? = request?.email
    val branch: String? = request?.branch
    val brand: String? = request?.brand
    /**
     * Taken from the request's token and written under the key popuptoken in both toJsonObject and
     * toString.
     */
    val popupToken: String? = request?.token

    /**
     * Keys appear in the order of the checks below, and a null field is omitted rather than
     * written as JSON null.
     */
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        this.memberId?.let {
            json.addProperty("memberId", it)
        }
        this.keyType?.let {
            json.addProperty("keyType", it)
        }
        this.keyValue?.let {
            json.addProperty("keyValue", it)
        }
        this.email?.let {
            json.addProperty("email", it)
        }
        this.branch?.let {
            json.addProperty("branch", it)
        }
        this.brand?.let {
            json.addProperty("brand", it)
        }
        this.popupToken?.let {
            json.addProperty("popuptoken", it)
        }
        return json
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. String?
     * inequality is null-safe, so two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserIdentity) {
            return false
        }
        if (this.memberId != other.memberId) {
            return false
        }
        if (this.keyType != other.keyType) {
            return false
        }
        if (this.keyValue != other.keyValue) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.branch != other.branch) {
            return false
        }
        if (this.brand != other.brand) {
            return false
        }
        if (this.popupToken != other.popupToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the seven fields with multiplier 31, counting null as 0. With only popupToken set,
        // the result is popupToken.hashCode(). With only memberId set, it is memberId.hashCode()
        // times 31^6 (887,503,681), wrapping on Int overflow.
        var partial = this.memberId?.hashCode() ?: 0
        val prime = 31
        partial *= prime
        val keyTypeHash = this.keyType?.hashCode() ?: 0
        var result = (partial + keyTypeHash) * prime
        val keyValueHash = this.keyValue?.hashCode() ?: 0
        result = (result + keyValueHash) * prime
        val emailHash = this.email?.hashCode() ?: 0
        result = (result + emailHash) * prime
        val branchHash = this.branch?.hashCode() ?: 0
        result = (result + branchHash) * prime
        partial = this.brand?.hashCode() ?: 0
        result = (result + partial) * prime
        return result + (this.popupToken?.hashCode() ?: 0)
    }

    /**
     * Labels itself SOLUserIdentity and prints all seven fields, keyValue and popuptoken included.
     */
    override fun toString(): String {
        return "SOLUserIdentity(memberId=" + this.memberId + ", keyType=" + this.keyType + ", keyValue=" + this.keyValue + ", email=" + this.email + ", branch=" + this.branch + ", brand=" + this.brand + ", popuptoken=" + this.popupToken + ')'
    }
}
