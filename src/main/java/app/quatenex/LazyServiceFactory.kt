/*
 * Builds the SDK core's services on demand: each instance is handed to lazy() with an id, and
 * invoke() returns the object for that id. Dependencies come from other lazy fields of the owner,
 * so the first read of one service can build a chain of others. Ids 2 and 3 return process-wide
 * objects kept on PushPayloadHandler, each created once with double-checked locking. Ids 13 and 15
 * throw IllegalStateException unless OverlayManager.instance is already set. Any id not listed
 * only marks the owner ready.
 */
package app.quatenex

import android.content.Context
import com.garlador.sdk.internal._03_services.network_websocket.WebSocketManager
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository

class LazyServiceFactory(
    val owner: SolSdkCore,
    val factoryId: Int
) : () -> Any {

    /**
     * The casts assume each owner field holds what its id builds here; for example, storageLazy
     * uses id 2 and so yields a SharedPreferencesRepository.
     */
    override fun invoke(): Any = when (factoryId) {
        0 -> ForegroundTracker(owner)
        1 -> DataBundle(
            owner.mobileApiClientLazy.value as MobileApiClient,
            owner.storageLazy.value as SharedPreferencesRepository
        )
        2 -> {
            val context = owner.context
            // Process-wide repository, created once under the shared lock
            PushPayloadHandler.repository ?: synchronized(PushPayloadHandler.oneSignalParser) {
                PushPayloadHandler.repository
                    ?: SharedPreferencesRepository(context.getSharedPreferences("sdk", Context.MODE_PRIVATE))
                        .also { PushPayloadHandler.repository = it }
            }
        }
        3 -> {
            val context = owner.context
            // Process-wide socket manager, created once under the shared lock
            PushPayloadHandler.webSocketManager ?: synchronized(PushPayloadHandler.fcmParser) {
                PushPayloadHandler.webSocketManager
                    ?: WebSocketManager(owner.storageLazy.value as SharedPreferencesRepository)
                        .also { PushPayloadHandler.webSocketManager = it }
            }
        }
        4 -> PromotionMessageHandler(owner)
        5 -> SignInPoller(
            owner.mobileApiClientLazy.value as MobileApiClient,
            owner.storageLazy.value as SharedPreferencesRepository
        )
        6 -> SessionResetter(
            owner.storageLazy.value as SharedPreferencesRepository,
            owner.signInPollerLazy.value as SignInPoller,
            owner.socketManagerLazy.value as PromotionConnectionController,
            owner
        )
        7 -> SessionStarter(
            owner.storageLazy.value as SharedPreferencesRepository,
            owner.signInPollerLazy.value as SignInPoller,
            owner.socketManagerLazy.value as PromotionConnectionController
        )
        8 -> PromotionHandler(
            owner.mobileApiClientLazy.value as MobileApiClient,
            owner.storageLazy.value as SharedPreferencesRepository,
            owner.sessionCoordinatorLazy.value as SessionCoordinator,
            owner
        )
        // Building this first builds ids 6 and 7 through sessionResetterLazy and
        // sessionStarterLazy, and those in turn build ids 5 and 3.
        9 -> SessionCoordinator(
            owner.mobileApiClientLazy.value as MobileApiClient,
            owner.storageLazy.value as SharedPreferencesRepository,
            owner.sessionResetterLazy.value as SessionResetter,
            owner.sessionStarterLazy.value as SessionStarter,
            owner,
            owner
        )
        10 -> SessionEndHandlers(owner.sessionResetterLazy.value as SessionResetter, owner, owner)
        11 -> QuateNexSessionStarter(
            owner.mobileApiClientLazy.value as MobileApiClient,
            owner.sessionStarterLazy.value as SessionStarter,
            owner
        )
        12 -> ApiHolder(owner.mobileApiClientLazy.value as MobileApiClient)
        13 -> {
            val manager = OverlayManager.instance
                ?: throw IllegalStateException("DisplayOverlayManager.initialize(application) must be called first")
            PromotionSessionState(manager).also { it.host = owner }
        }
        14 -> OverlayPresenter(
            owner.mainHandlerLazy.value as MainThreadHandler,
            PromotionDisplayPresenter(owner.overlayManagerLazy.value as PromotionSessionState)
        )
        15 -> {
            val manager = OverlayManager.instance
                ?: throw IllegalStateException("DisplayOverlayManager.initialize(application) must be called first")
            OverlayContext(manager).also { it.presenter = owner }
        }
        16 -> ActivityLaunchDispatcher(
            owner.mainHandlerLazy.value as MainThreadHandler,
            TransitionPresenter(owner.overlayContextLazy.value as OverlayContext)
        )
        else -> {
            // Only an id with no case above reaches this branch, and it returns Unit rather than a
            // service.
            owner.isReady = true
            Unit
        }
    }
}
