// Stand-in for the Facebook SDK's FacebookSdk (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds the application id and executor.
package core

import java.util.concurrent.Executor

object Sdk {
    @JvmField
    var applicationId: String? = null

    @JvmField
    var executor: Executor = Executor { it.run() }

    @JvmStatic
    fun getApplicationId(): String? = applicationId

    @JvmStatic
    fun getExecutor(): Executor = executor
}
