package com.garlador.sdk._public

/**
 * This marker interface identifies obfuscator that all SDK's implementations of this
 * marker interface shouldn't be obfuscated
 */
interface IUnobfuscatable
