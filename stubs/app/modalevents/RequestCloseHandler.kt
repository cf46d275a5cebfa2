// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (the modal's request-close listener)
package app.modalevents

class RequestCloseHandler(@JvmField val dispatcher: Any?, @JvmField val reactContext: Any?, @JvmField val modalView: Any?)
