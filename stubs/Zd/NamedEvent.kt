// Stand-in for rn-screens event naming (obfuscated package): React Native community libraries are npm sources only.
package Zd

interface NamedEvent {
    fun getCallbackName(): String

    fun getEventName(): String
}
