// Stand-in for a bundled library's click target (renamed by the decompiler).
package triggers

interface MissionBoardTrigger {
    fun fire()
}
