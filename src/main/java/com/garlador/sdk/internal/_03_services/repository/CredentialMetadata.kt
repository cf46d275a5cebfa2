/*
 * Declares an abstract base that is both login metadata and login result, and is
 * Java-serializable.
 */
package com.garlador.sdk.internal._03_services.repository

import com.garlador.sdk._public.events.metadata.ILoginMetadata
import com.garlador.sdk._public.events.metadata.ILoginResult
import java.io.Serializable

internal abstract class CredentialMetadata: ILoginMetadata, ILoginResult, Serializable
