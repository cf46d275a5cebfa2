// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ReactModalHostView)
package app.modal

class ModalDialogHost {
    @JvmField var onRequestCloseListener: Any? = null
}
