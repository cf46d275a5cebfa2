// Stand-in: camera2-pipe's Dagger component (DaggerCameraPipeComponent) under an invented name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members).
// Each provider is the merged TypedSlotHolder switching provider for its index, built once (Dagger's
// DoubleCheck).
package app.support

import android.content.Context
import javax.inject.Provider
import pipeconfig.PipeConfig

class Builder(
    context: Context,
    @JvmField val configModule: ConfigModule,
    @JvmField val threadConfig: PipeConfig.ThreadConfig,
) {
    /** The component's config module: the CameraPipe.Config it was given. */
    class ConfigModule(@JvmField val config: Any)

    private val context: Context = context.applicationContext ?: context

    fun appContext(): Context = context

    @JvmField val lifetimeProvider = single(0)
    @JvmField val jobProvider = single(1)
    @JvmField val cameraBackendsProvider = single(3)
    @JvmField val defaultBackendProvider = single(4)
    @JvmField val threadsProvider = single(5)
    @JvmField val deviceCacheProvider = single(6)
    @JvmField val cameraManagerProvider = single(7)
    @JvmField val metadataCacheProvider = single(8)
    @JvmField val cameraContextProvider = single(9)
    @JvmField val timeSourceProvider = single(10)
    @JvmField val packageManagerProvider = single(11)
    @JvmField val deviceManagerProvider = single(12)
    @JvmField val deviceSetupProvider = single(13)
    @JvmField val cameraControllerProvider = single(14)
    @JvmField val sessionFactoryProvider = single(15)
    @JvmField val restrictionHandlerProvider = single(16)
    @JvmField val restrictionControllerProvider = single(17)
    @JvmField val captureConfigProvider = single(18)
    @JvmField val devicePolicyProvider = single(19)
    @JvmField val cameraStateProvider = single(20)
    @JvmField val sessionTemplateProvider: Provider<Any> = Provider { pipecompat.SessionTemplate() }

    private fun single(index: Int): Provider<Any> {
        // The switching providers are not told apart by kind, only by index.
        val source = TypedSlotHolder(this, index, 0)
        var value: Any? = null
        return Provider { synchronized(source) { value ?: source.get().also { value = it } } }
    }
}
