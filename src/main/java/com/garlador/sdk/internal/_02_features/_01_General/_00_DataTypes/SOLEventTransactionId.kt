package com.garlador.sdk.internal._02_features._01_General._00_DataTypes

import java.util.UUID

/**
 * The id of one outgoing event: a random UUID, made once per instance.
 */
internal class SOLEventTransactionId {
    val value: String = UUID.randomUUID().toString()

    override fun toString(): String = "SOLEventTransactionId(value=$value)"
}
