// Stand-in for the Facebook SDK's ServerProtocol under an invented name; the Facebook SDK is a stand-in as a whole.
package web

object DialogEndpoints {
    /** ServerProtocol.getDialogAuthority: the "m." host of the SDK's domain. */
    @JvmStatic
    fun getDialogHost(): String = String.format("m.%s", sdk.AppContextHolder.facebookDomain)
}
