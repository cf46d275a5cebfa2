/*
 * Watches delegated header configuration properties and, after each assignment whose value
 * differs, reports a change category to the shared HeaderConfigState through markChanged.
 * propertyIndex is fixed by the constructor. It picks the starting value, the way old and new
 * values are compared, and which bit (1, 2, 4, 8, 16 or 32) is reported. Booleans, item, text and
 * numbers compare by equality, while modes, header types and drawables compare by reference.
 */
package evbedor

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderType
import headeritem.HeaderItem
import headermode.HeaderMode
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EvbeDorPropertyObserver : ObservableProperty<Any?> {
  @JvmField val propertyIndex: Int
  @JvmField val component: HeaderConfigState

  // Starts from a null value; the flag only selects this overload.
  constructor(component: HeaderConfigState, propertyIndex: Int, withoutInitialValue: Boolean) : super(null) {
    this.propertyIndex = propertyIndex
    this.component = component
  }

  /**
   * The starting value comes from initialValue, so the index must fit the type that afterChange
   * casts to.
   */
  constructor(component: HeaderConfigState, propertyIndex: Int) : super(initialValue(propertyIndex)) {
    this.propertyIndex = propertyIndex
    this.component = component
  }

  /**
   * Always observes index 5 and starts from the given item, which may be null.
   */
  constructor(item: HeaderItem?, component: HeaderConfigState) : super(item) {
    this.propertyIndex = 5
    this.component = component
  }

  /**
   * Unchanged assignments report nothing, so markChanged is called only on real transitions.
   * Indices above 18 fall through to the drawable comparison.
   */
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    when (propertyIndex) {
      0,1,2,3,4 -> {
        val newFlag = newValue as Boolean
        if ((oldValue as Boolean) != newFlag) {
          this.component.markChanged(16)
        }
      }
      5-> {
        val newItem = newValue as HeaderItem?
        if ((oldValue as HeaderItem?) != newItem) this.component.markChanged(32)
      }
      6 -> {
        val newFlag = newValue as Boolean
        if ((oldValue as Boolean) != newFlag) {
          this.component.markChanged(32)
        }
      }
      7,8,9,11 -> {
        val newMode = newValue as HeaderMode?
        if ((oldValue as HeaderMode?) !== newMode) {
          this.component.markChanged(2)
        }
      }
      10 -> {
        val newType = newValue as StackHeaderType?
        if ((oldValue as StackHeaderType?) !== newType) {
          this.component.markChanged(1)
        }
      }
      12 -> {
        val newText = newValue as String?
        if ((oldValue as String?) != newText) {
          this.component.markChanged(4)
        }
      }
      13,14 -> {
        val newFlag = newValue as Boolean
        if ((oldValue as Boolean) != newFlag) {
          this.component.markChanged(1)
        }
      }
      15 -> {
        val newFlag = newValue as Boolean
        if ((oldValue as Boolean) != newFlag) {
          this.component.markChanged(8)
        }
      }
      16,17,18 -> {
        val newNumber = newValue as Int?
        if ((oldValue as Int?) != newNumber) {
          this.component.markChanged(8)
        }
      }
      else -> {
        val newDrawable = newValue as Drawable?
        if ((oldValue as Drawable?) !== newDrawable) {
          this.component.markChanged(8)
        }
      }
    }
  }

  companion object {
    /**
     * Text starts empty and the header type starts small. Every other index starts at false,
     * whether listed or not.
     */
    private fun initialValue(propertyIndex: Int): Any = when (propertyIndex) {
      1,2,3,4,6,13,14,15 -> false
      12 -> ""
      10 -> StackHeaderType.SMALL
      else -> false
    }
  }
}
