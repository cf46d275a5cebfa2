// Stand-in for appcompat's ActionMenuPresenter under an invented name: the code reads its package-private
// mOpenSubMenuId and protected mMenu/mCallback, which the real class doesn't expose.
package widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

class MenuBarPresenter {
    @JvmField var menu: MenuBuilder? = null
    @JvmField var callback: MenuPresenter.Callback? = null
    @JvmField var openSubMenuId: Int = 0
}
