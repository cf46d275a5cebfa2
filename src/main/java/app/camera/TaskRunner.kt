/*
 * Runs one of many unrelated actions on demand: each TaskRunner pairs an integer kind with a
 * payload, and invoke picks a branch by kind, casts the payload to the type that branch needs and
 * returns its result or Unit. The branches cover camera characteristics lookups, UI sheet and
 * back-press handling, wrapping payloads in handles, building and caching a React host with its
 * package list, and fetching and filtering mission boards for a stored sign-in. Nothing is
 * computed at construction, so each call does its work again, except that the React host branch
 * reuses a cached host.
 */
package app.camera

import adapters.AdapterSource
import adapters.SourceAdapter
import addonpackages.AddonPackage
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import buildinfo.BuildSettings
import camerahosts.CameraSourceHolder
import camerahosts.CharacteristicsHolder
import cameracontrol.CameraController
import characteristics.CharacteristicsReader
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.uimanager.events.EventDispatcher
import com.frontendmobile.MainApplication
import com.horcrux.svg.SvgPackage
import com.microsoft.clarity.reactnative.ClarityPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.garlador.sdk._public.GarladorError
import com.garlador.sdk._public.exception.FetchMissionBoardsFailedException
import com.garlador.sdk.internal._03_services.network_restfull.IEndpoints
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState
import com.swmansion.worklets.WorkletsPackage
import configurablepackages.ConfigurablePackage
import configurablepackages.PackageConfig
import contexts.ContextBinding
import corepackages.CorePackage
import dependencies.Dependency
import drawing.PreDrawHandler
import elementhandles.ElementHandle
import elementsources.PrimaryElementSource
import elementsources.SecondaryElementSource
import app.callbacks.DispatchCallback
import app.quatenex.ConfigHolder
import app.quatenex.LoginRequest
import app.quatenex.MobileApiClient
import app.quatenex.QuateNexHandler
import app.quatenex.QuateNexMessage
import app.quatenex.QuateNexConfiguration
import app.quatenex.PushPayloadHandler
import app.quatenex.SolSdkCore
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import app.quatenex.PromotionOwner
import app.quatenex.DeferredAction
import app.quatenex.SolLogger
import executors.ExecutorProvider
import extensionpackages.ExtensionPackage
import factories.IndexedFactory
import app.reactnative.bridge.ReactModulePackage
import hosting.ReactHostCache
import kotlin.jvm.internal.Ref
import modes.ModeSource
import solsara.NativeModulePackage
import modules.LazyModule
import nativemodules.HostModule
import pluginpackages.PluginPackage
import reactnative.HostContext
import registry.RegistryOwner
import retrofit2.Response
import screens.FormSheetCoordinator
import screens.SheetController
import screens.SheetEvent
import screens.SheetEventEmitter
import settings.SettingsSource
import settingsview.SettingsHandle
import sheets.SheetHost
import wrappers.DependencyWrapper
import java.util.Arrays
import java.util.Locale

/**
 * The kind must match the payload type its branch casts to, or invoke throws ClassCastException;
 * any kind not listed, including negatives and values above 28, falls to the final branch, which
 * casts the payload to RegistryOwner.
 */
class TaskRunner(val kind: Int, val payload: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> (payload as androidx.camera.camera2.impl.a_2).h.get()
        // Returns the payload unchanged, so this kind acts as a constant supplier.
        1 -> payload
        2 -> (payload as androidx.camera.camera2.pipe.compat.k_2).e.get()
        3 -> (payload as ExecutorProvider).invoke()
        4 -> SourceAdapter(payload as AdapterSource)
        5 -> {
            val ref = payload as PromotionOwner
            // The debug line is logged even when dismissAction is null, in which case nothing else
            // happens.
            SolLogger.logDebug("GarladorPromotionOverlay", "WebView loaded — signalling slot manager")
            ref.dismissAction?.invoke()
            Unit
        }
        6 -> {
            (payload as DeferredAction).invoke()
            Unit
        }
        7 -> {
            (payload as Function0<*>).invoke()
            Unit
        }
        8 -> {
            val ref = payload as QuateNexHandler
            val core = ref as SolSdkCore
            // If no LoginRequest is stored under this key, boards stays empty and no network call
            // is made.
            val signInRequest = (core.storageLazy.value as SharedPreferencesRepository)
                .get("sol_sign_in_request", LoginRequest::class.java) as LoginRequest?
            val boards: Collection<QuateNexMessage> = if (signInRequest == null) {
                emptyList()
            } else {
                val sessionId = signInRequest.token
                val applicationIdentifier = signInRequest.brand
                val request: SOLRestRequestMissionBoards? =
                    if (sessionId.isNullOrEmpty() || applicationIdentifier.isNullOrEmpty()) {
                        null
                    } else {
                        // An empty bundle identifier is sent as null
                        val bundleIdentifier = signInRequest.branch?.takeIf { it.isNotEmpty() }
                        val anonymousId = signInRequest.anonymousUserIds?.get("uniqueAnonymousId") as String?
                        when {
                            !anonymousId.isNullOrEmpty() ->
                                SOLRestRequestMissionBoards(
                                    sessionId,
                                    applicationIdentifier,
                                    bundleIdentifier,
                                    null,
                                    "uniqueAnonymousId",
                                    anonymousId.lowercase(Locale.ROOT)
                                )
                            !signInRequest.memberId.isNullOrEmpty() ->
                                SOLRestRequestMissionBoards(
                                    sessionId,
                                    applicationIdentifier,
                                    bundleIdentifier,
                                    signInRequest.memberId,
                                    null,
                                    null
                                )
                            // Both parts must be present; a key type without a value skips to the
                            // null case.
                            !signInRequest.keyType.isNullOrEmpty() && !signInRequest.keyValue.isNullOrEmpty() ->
                                SOLRestRequestMissionBoards(
                                    sessionId,
                                    applicationIdentifier,
                                    bundleIdentifier,
                                    null,
                                    signInRequest.keyType,
                                    signInRequest.keyValue
                                )
                            else -> null
                        }
                    }
                if (request == null) {
                    emptyList()
                } else {
                    val api = core.mobileApiClientLazy.value as MobileApiClient
                    val dtos: List<ConfigHolder> = try {
                        val endpoints: IEndpoints = api.endpoints
                        val json = MobileApiClient.gson.toJsonTree(request)
                        // A non-successful response becomes FetchMissionBoardsFailedException
                        // carrying the error body text, and a successful response with a null body
                        // yields an empty list.
                        val body: Response<*> = MobileApiClient.retryCallOnce(endpoints.allMissionBoards(json))
                        if (!body.isSuccessful) {
                            throw FetchMissionBoardsFailedException(body.errorBody()?.string())
                        }
                        (body.body() as List<ConfigHolder>?) ?: emptyList()
                    } catch (exception: Exception) {
                        // Any failure in building, sending or reading the request is wrapped and
                        // thrown out of invoke, because the try that reports errors through
                        // ref.onError starts only after the fetch.
                        throw RuntimeException(exception)
                    }
                    dtos.map { dto -> QuateNexMessage(dto) }
                }
            }
            SolLogger.logInfo("Garlador-IQuateNexHandler", "Integrating mission boards data")
            // A reassignable holder is used so the filtered list can replace the fetched one and
            // the same holder can be given to the callback below.
            val data = Ref.ObjectRef<MutableList<QuateNexMessage>>()
            data.element = boards.toMutableList()
            try {
                // With no configuration loaded, every fetched board is dropped.
                val config: QuateNexConfiguration? = PushPayloadHandler.loadConfig(core.context)?.quateNex
                if (config == null) {
                    data.element = ArrayList()
                } else {
                    // Empty lists count as absent. A board is kept if its identifier or its name is
                    // listed. With identifiers [a] and no names, only the board with id a
                    // survives.
                    val allList = config.identifiers.ifEmpty { null }
                    val genericList = config.names.ifEmpty { null }
                    // When both lists are absent no board can match, so the result is empty
                    // instead of unfiltered.
                    data.element = if (allList == null && genericList == null) {
                        ArrayList()
                    } else {
                        data.element.filterTo(ArrayList()) {
                            (allList?.contains(it.identifier) ?: false) || (genericList?.contains(it.name) ?: false)
                        }.toMutableList()
                    }
                }
                // The filtered list reaches the handler only through this callback; this step is
                // skipped when the configuration load throws.
                ref.runSuspend(IndexedFunction(17), DispatchCallback(data, 13, ref))
            } catch (exception2: Resources.NotFoundException) {
                ref.onError(GarladorError.NoAllowedQuateNexList())
            } catch (exception3: Exception) {
                ref.onError(GarladorError.NoQuateNexFound())
            }
            Unit
        }
        9 -> {
            val ref = payload as CharacteristicsReader
            val key: CameraCharacteristics.Key<Byte> = CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH
            // A missing pipeline depth is treated as 10; the result is an Int, so a depth of 8
            // gives 56 and a missing depth gives 54.
            val pipelineDepth = ref.read(key) as Byte?
            val safeDepth: Byte = pipelineDepth ?: 10.toByte()
            64 - safeDepth
        }
        10 -> {
            val ref = payload as LazyModule
            // Reading value forces the lazy dependency to initialize on the first invoke, not when
            // the runner is built.
            DependencyWrapper((ref.lazyDependency as Lazy<*>).value as Dependency)
        }
        11 -> {
            val currentContext = payload as Context
            ContextBinding(currentContext)
        }
        // Maps enum ordinals 0 to 4 to the same integers; any further enum constant makes this
        // branch throw NoWhenBranchMatchedException.
        12 -> when ((payload as ModeSource).mode().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NoWhenBranchMatchedException()
        }
        13 -> SettingsHandle(payload as SettingsSource)
        14 -> ElementHandle((payload as PrimaryElementSource).element)
        15 -> ElementHandle((payload as SecondaryElementSource).element)
        // Each call returns a fresh iterator starting from the first element.
        16 -> (payload as Array<*>).iterator()
        17 -> (payload as Iterable<*>).iterator()
        18 -> {
            (payload as ComponentActivity).reportFullyDrawn()
            null
        }
        19 -> AppearanceModule.b(payload as AppearanceModule)
        20 -> {
            val ref = payload as SheetController
            // Without an emitter no event is sent; otherwise one SheetEvent with code 2 is
            // dispatched for the emitter's view id.
            val emitter = ref.eventEmitter as SheetEventEmitter?
            if (emitter != null) {
                (emitter.eventDispatcher as EventDispatcher).a(
                    SheetEvent(
                        com.facebook.react.uimanager.I_2.i(emitter.reactContext as ReactContext),
                        emitter.viewId,
                        2
                    )
                )
            }
            Unit
        }
        21 -> {
            val ref = payload as FormSheetCoordinator
            val state = ref.presentationState
            // The guard makes repeated calls during or after dismissal do nothing; otherwise the
            // callback runs before isShown is cleared and the coordinator detaches.
            if (state != FormSheetPresentationState.DISMISSING && state != FormSheetPresentationState.DISMISSED) {
                ref.dismissCallback.invoke()
                ref.isShown = false
                ref.detach()
            }
            Unit
        }
        22 -> {
            val context = (payload as SheetHost).view.context
            // Each safe cast turns a missing link into a no-op: a non-React context, no current
            // activity, or an activity that is not a back-press dispatcher owner.
            val reactContext = context as? ReactContext
            val currentActivity: Activity? = reactContext?.currentActivity
            val owner = currentActivity as? OnBackPressedDispatcherOwner
            owner?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        23 -> {
            val ref = payload as androidx.emoji2.text.o_2
            (ref.d as EditText).viewTreeObserver.removeOnPreDrawListener(ref.f as PreDrawHandler)
            Unit
        }
        24 -> {
            (payload as androidx.core.view.p0).b().d.toFloat()
        }
        25 -> HostModule(payload as HostContext)
        26 -> {
            val ref = payload as MainApplication
            val applicationContext = ref.applicationContext
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList below
            // because adding ExtensionPackage(5) to it directly would throw
            // UnsupportedOperationException; packages are passed to the delegate in this order.
            val packages = Arrays.asList<ReactPackage>(
                CorePackage(),
                FastImageViewPackage(),
                ClarityPackage(),
                AsyncStoragePackage(),
                AddonPackage(),
                ReactModulePackage(4),
                ReactModulePackage(5),
                NativeModulePackage(5),
                ExtensionPackage(1),
                ExtensionPackage(2),
                ReactModulePackage(7),
                GarladorBridgeLibraryPackage(),
                ExtensionPackage(4),
                NativeModulePackage(3),
                ReactModulePackage(8),
                NativeModulePackage(1),
                ReactModulePackage(1),
                ExtensionPackage(3),
                ConfigurablePackage().apply { config = PackageConfig() },
                PluginPackage(),
                ReactModulePackage(3),
                NativeModulePackage(6),
                ReactModulePackage(9),
                com.jalderix.nitro.image.NitroImagePackage(),
                NativeModulePackage(2),
                NativeModulePackage(0),
                ExtensionPackage(6),
                ExtensionPackage(0),
                ReactModulePackage(0),
                ReanimatedPackage(),
                NativeModulePackage(7),
                NativeModulePackage(4),
                ReactModulePackage(2),
                SvgPackage(),
                com.jalderix.nitro.camera.G0_2(),
                ReactModulePackage(6),
                WorkletsPackage()
            )
            val solsaRa = ArrayList(packages)
            solsaRa.add(ExtensionPackage(5))
            // Developer support is enabled exactly when BuildSettings.DEBUG is true.
            val useDeveloperSupport = BuildSettings.DEBUG
            val exceptionHandler = IndexedFunction(25)
            // The host is created once and cached for later calls
            var host = ReactHostCache.reactHost
            // When a host is already cached it is returned as is, and the loader, delegate and
            // component registry below are not built again.
            if (host == null) {
                // Loads index.android.bundle from the app assets; the true argument asks for
                // synchronous loading.
                val loader = JSBundleLoader.createAssetLoader(
                    applicationContext,
                    "assets://" + "index.android.bundle",
                    true
                )
                val delegateFactory = IndexedFactory(11)
                val instance = HermesInstance(HermesInstance.initHybrid(false))
                // "index" is the JavaScript main module name used when the bundle starts.
                val delegate = DefaultReactHostDelegate(
                    "index",
                    loader,
                    solsaRa,
                    instance,
                    exceptionHandler,
                    delegateFactory
                )
                val factory = ComponentFactory()
                // Default components are registered on the factory before the host is created with
                // it.
                DefaultComponentsRegistry.register(factory)
                host = ReactHostImpl(applicationContext, delegate, factory, useDeveloperSupport)
                // Storing the host here makes every later invocation of this kind return the same
                // instance.
                ReactHostCache.reactHost = host
            }
            host
        }
        27 -> CameraController((payload as CameraSourceHolder).source)
        28 -> {
            val key: CameraCharacteristics.Key<StreamConfigurationMap> =
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            ((payload as CharacteristicsHolder).characteristics as CharacteristicsReader).read(key) as StreamConfigurationMap?
                ?: throw IllegalStateException("Required value was null.")
        }
        else -> (payload as RegistryOwner).registry.resolve(34)
    }
}
