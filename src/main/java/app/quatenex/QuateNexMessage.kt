package app.quatenex

import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.SOLTransitionEffect

/**
 * Model which represent data to show [SOLQuateNex]
 */
class QuateNexMessage internal constructor(config: ConfigHolder): IQuateNexResult {

    /**
     * identifier and name are read through settings, and equality depends on it.
     */
    @JvmField internal val settings: QuateNexSettings = QuateNexSettings(config)

    val webHtml: String

    /**
     * Position of the Mission-board web view container.
     */
    val position: SOLWebContentPosition = SOLWebContentPosition.MIDDLE_CENTER

    /**
     * Theme of the mission board.
     */
    internal val theme: MissionTheme = LazyHolder.lazyValue.value as MissionTheme

    /**
     * Animation which will be applied when [SOLQuateNex] appear/disappear from the screen.
     */
    internal val animation: SOLTransitionEffect = SOLTransitionEffect()

    init {
        val config = config.config
        val boardId = htmlEscape(config.identifier)
        val boardName = htmlEscape(config.boardName)
        // Builds the fixed host page. boardName and boardId are HTML-escaped and inserted into the title
        // and into the data attributes of the inner div.
        webHtml = """
            <!DOCTYPE html>
            <html lang="en">
                <head>
                    <meta charset="UTF-8">
                    <meta content="width=device-width, initial-scale=1, shrink-to-fit=no" name="viewport" />
                    <title>Garlador Mission-board Named: $boardName</title>
                    <style>
                        html, body, body > div, body > div > div { max-height: 100vh; overflow: auto; margin: 0; height: 100%; }
                    </style>
                    <style type="text/css">
                        *{-webkit-touch-callout:none;-webkit-user-select:none}
                    </style>
                </head>
                <body>
                    <div id="quateNexContainer">
                        <div data-garlador-mission-board-name="$boardName" data-garlador-mission-board-id="$boardId">
                        </div>
                    </div>
                </body>
            </html>
        """.trimIndent()
    }

    /**
     * A unique identifier.
     */
    override val identifier
        get() = settings.identifier

    /**
     * The name associated with this mission board.
     */
    override val name
        get() = settings.name

    /**
     * Equality uses only settings.identifier, so messages with the same id are equal whatever
     * their other fields. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuateNexMessage) return false

        if (settings.identifier != other.settings.identifier) return false

        return true
    }

    override fun hashCode(): Int {
        return settings.identifier.hashCode()
    }

    private fun htmlEscape(value: Any?): String = value.toString()
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")
        .replace("'", "&#39;")

    /**
     * The output includes the full page HTML, so it can be long.
     */
    override fun toString(): String {
        return "SOLQuateNexMessage(" +
                "settings=$settings, " +
                "webHTML=$webHtml, " +
                "position=$position, " +
                "theme=$theme, " +
                "animation=$animation)"
    }
}
