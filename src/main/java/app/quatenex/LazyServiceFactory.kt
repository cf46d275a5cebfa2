package app.quatenex

import android.content.Context
import com.garlador.sdk.internal._03_services.network_websocket.WebSocketManager
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository

/**
 * Builds the service for one SolSdkCore lazy property, chosen by factoryId. Dependencies are
 * fetched through other lazies, so the ids must not depend on each other in a cycle, or first
 * access would re-enter the same initializer.
 */
internal class LazyServiceFactory(
    val owner: SolSdkCore,
    val factoryId: Int
) : () -> Any {

    /**
     * Ids do not follow the order of the properties in SolSdkCore. For example, 13 backs
     * overlayManagerLazy and 16 backs overlayViewLazy.
     */
    override fun invoke(): Any = when (factoryId) {
        0 -> ActivityTracker(owner)
        1 -> CurrentSession(
            owner.configLazy.value as SdkConfiguration,
            owner.storageLazy.value as SdkStorage
        )
        2 -> {
            val context = owner.context
            // Process-wide repository, created once under the shared lock
            PushPayloadHandler.repository ?: synchronized(PushPayloadHandler.repositoryLock) {
                // The value is checked again inside the lock so that two threads passing the outer
                // check still share one repository.
                PushPayloadHandler.repository
                    ?: SharedPreferencesRepository(context.getSharedPreferences("sdk", Context.MODE_PRIVATE))
                        .also { PushPayloadHandler.repository = it }
            }
        }
        3 -> {
            val context = owner.context
            // Process-wide socket manager, created once under the shared lock
            PushPayloadHandler.webSocketManager ?: synchronized(PushPayloadHandler.socketLock) {
                // The value is checked again inside the lock so that racing threads end up with a
                // single WebSocketManager.
                PushPayloadHandler.webSocketManager
                    ?: WebSocketManager(SolSdkCore.getInstance(context))
                        .also { PushPayloadHandler.webSocketManager = it }
            }
        }
        4 -> SocketEventDispatcher(owner)
        5 -> PromotionApiClient(
            owner.configLazy.value as SdkConfiguration,
            owner.storageLazy.value as SdkStorage
        )
        6 -> SessionManager(
            owner.storageLazy.value as SdkStorage,
            owner.apiClientLazy.value as PromotionApiClient,
            owner.authServiceLazy.value as SocketConnection,
            owner
        )
        7 -> MissionService(
            owner.storageLazy.value as SdkStorage,
            owner.apiClientLazy.value as PromotionApiClient,
            owner.authServiceLazy.value as SocketConnection
        )
        8 -> PromotionHandler(
            owner.configLazy.value as SdkConfiguration,
            owner.storageLazy.value as SdkStorage,
            owner.analyticsLazy.value as AnalyticsTracker,
            owner
        )
        9 -> AnalyticsTracker(
            owner.configLazy.value as SdkConfiguration,
            owner.storageLazy.value as SdkStorage,
            owner.sessionManagerLazy.value as SessionManager,
            owner.missionServiceLazy.value as MissionService,
            owner,
            owner
        )
        10 -> SessionHandler(owner.sessionManagerLazy.value as SessionManager, owner, owner)
        11 -> QuateNexManager(
            owner.configLazy.value as SdkConfiguration,
            owner.missionServiceLazy.value as MissionService,
            owner
        )
        12 -> ConfigProvider(owner.configLazy.value as SdkConfiguration)
        13 -> {
            // OverlayManager.instance is created in resetSession, so touching this lazy before
            // that throws.
            val manager = OverlayManager.instance
                ?: throw IllegalStateException("DisplayOverlayManager.initialize(application) must be called first")
            // host is set before the value is returned, so every reader of the lazy sees the owner
            // attached.
            PromotionOverlayDisplay(manager).also { it.host = owner }
        }
        14 -> OverlayPresenter(
            owner.mainHandlerLazy.value as MainThreadHandler,
            PromotionDisplayPresenter(owner.overlayManagerLazy.value as PromotionOverlayDisplay)
        )
        15 -> {
            val manager = OverlayManager.instance
                ?: throw IllegalStateException("DisplayOverlayManager.initialize(application) must be called first")
            QuateNexOverlayDisplay(manager).also { it.host = owner }
        }
        16 -> QuateNexPresenter(
            owner.mainHandlerLazy.value as MainThreadHandler,
            QuateNexDisplayPresenter(owner.uiHandlerLazy.value as QuateNexOverlayDisplay)
        )
        else -> {
            // Any id outside 0–16 builds nothing. It only marks the owner ready and returns Unit.
            owner.isReady = true
            Unit
        }
    }
}
