package engagement

/**
 * The mission boards an app shows: a board is kept when its identifier is in [allowedIds] or its
 * name is in [allowedTypes].
 */
class MissionBoardFilter(val allowedIds: List<String>, val allowedTypes: List<String>)
