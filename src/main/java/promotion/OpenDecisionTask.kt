package promotion

import app.quatenex.PromotionStep
import app.quatenex.QuateNexUpdater
import app.quatenex.SolSdkCore
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

/**
 * Carries out the delegate's answer to "should this promotion open": an approval shows it, a veto
 * drops this message and moves on to the next one, as the synchronous delegate path does.
 */
class OpenDecisionTask(
    val approved: Boolean,
    val host: QuateNexUpdater,
    val message: PromotionMessage,
) : () -> Unit {
    override fun invoke() {
        val core = host as SolSdkCore
        if (approved) {
            PromotionStep(core, message, 0).invoke()
        } else {
            core.synchronizedTasks.remove(message)
            host.onBoardsUpdated(core.synchronizedTasks)
        }
    }
}
