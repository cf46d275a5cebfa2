package engagement

import android.content.Context
import android.content.res.Resources

/**
 * Reads the app's mission-board allow-lists from its string-array resources
 * [ALLOWED_IDS] and [ALLOWED_TYPES].
 */
object MissionBoardSettingsLoader {
    const val ALLOWED_IDS = "garlador_allowed_quatenex_ids"
    const val ALLOWED_TYPES = "garlador_allowed_quatenex_types"

    /**
     * Throws Resources.NotFoundException when the app declares neither list; a missing one of the
     * two reads as empty.
     */
    fun load(context: Context): Settings {
        val ids = read(context, ALLOWED_IDS)
        val types = read(context, ALLOWED_TYPES)
        if (ids == null && types == null) {
            throw Resources.NotFoundException("$ALLOWED_IDS, $ALLOWED_TYPES")
        }
        return Settings(MissionBoardFilter(ids.orEmpty(), types.orEmpty()))
    }

    private fun read(context: Context, name: String): List<String>? {
        val id = context.resources.getIdentifier(name, "array", context.packageName)
        return if (id == 0) null else context.resources.getStringArray(id).toList()
    }

    class Settings(val filter: MissionBoardFilter?)
}
