// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
package io.sentry

interface JsonSerializable {
    fun serialize(writer: serialization.JsonValueWriter, logger: ILogger)
}
