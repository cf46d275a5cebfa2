// Stand-in for the Facebook SDK's GamingAction; the Facebook SDK is a stand-in as a whole (obfuscated members,
// here the raw value `a`).
package com.facebook.internal

enum class GamingAction(@JvmField val a: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament"),
}
