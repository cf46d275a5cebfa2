// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.views.modal;

public class ReactModalHostManager {
  /** Dispatches the request-close event for a modal. */
  public static void b(
      com.facebook.react.uimanager.events.EventDispatcher dispatcher,
      com.facebook.react.uimanager.C_2 context,
      app.modal.ModalDialogHost view,
      androidx.activity.k_2 callback) {
    dispatcher.dispatchEvent(new Object[] {"topRequestClose", view});
  }
}
