package com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes

/**
 * The kind of content an analytics event is about. The value is the record type that a message's
 * parameters carry; an unknown record type counts as NONE.
 */
enum class SOLAnalyticsContentType(@JvmField val value: String) {
    NONE("NONE"),
    PUSH("PUSH");

    companion object {
        @JvmStatic
        fun fromRecordType(recordType: String?): SOLAnalyticsContentType =
            entries.firstOrNull { it.value == recordType } ?: NONE
    }
}
