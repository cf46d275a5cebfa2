// Stand-in: React Native ReactApplicationContext under an invented name; React Native is a stand-in as a whole
package reactcontext

open class HostContext
