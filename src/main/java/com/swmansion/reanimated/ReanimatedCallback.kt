/*
 * Routes a single argument to one of several unrelated receivers according to kind. Kind 0 hands
 * an action to NativeProxy. Kinds 1 to 5 set a header back icon, feed an image callback, set a
 * scroll value, apply an activity theme, or reset a text input and dispatch a text event. Any
 * other kind completes a future. Only kind 0 returns a value of its own; every other branch
 * returns Unit.
 */
package com.swmansion.reanimated

import android.graphics.drawable.Drawable
import app.image.resolve.ResolveResult
import app.image.resolve.Unchanged
import app.image.resolve.ResolvedDrawable
import screens.ScreenStackHeaderConfig
import imageloading.DrawableEmpty
import imageloading.DrawableLoaded
import imageloading.ImageCallback
import scroll.ScrollBridge
import app.action.Action
import uievents.EventDispatcher
import theme.ThemeSwitcher
import textinput.TextInputView
import material.R
import textevents.TextChangeEvent
import dimens.DimensionUtils
import androidx.concurrent.futures.b_2
import java.util.concurrent.CancellationException

/**
 * A function object whose behaviour is chosen by kind; target is the receiver, p1 the argument,
 * each cast to the type that branch expects. A mismatched pairing throws ClassCastException.
 */
internal class ReanimatedCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // This branch returns NativeProxy.f's result directly and skips the final Unit.
            0 -> return NativeProxy.f(target as NativeProxy, p1 as Action)
            1 -> (target as ScreenStackHeaderConfig).let { header ->
                when (val result = p1 as ResolveResult) {
                    // Unchanged leaves the current back button icon as it is.
                    Unchanged -> Unit
                    is ResolvedDrawable -> {
                        header.backButtonIcon = result.drawable
                        // The back button is updated here only when the header is attached.
                        if (header.isAttached) {
                            header.updateBackButton()
                        }
                    }
                }
            }
            // A null drawable becomes DrawableEmpty, and a non-null one is wrapped in
            // DrawableLoaded.
            2 -> (target as ImageCallback).invoke(
                (p1 as Drawable?)?.let { DrawableLoaded(it) } ?: DrawableEmpty,
            )
            // The argument is taken as dp and converted to pixels before it is stored.
            3 -> (target as ScrollBridge).setValue(DimensionUtils.dpToPx(p1 as Float))
            4 -> (target as ThemeSwitcher).let { switcher ->
                (p1 as Int).let { mode ->
                    val activity = switcher.activity
                    // Any other mode, for example 0, selects the DayNight theme. setTheme runs
                    // before themeApplier.applyTheme receives the activity.
                    activity.setTheme(
                        // 16 and 32 are the night-mode bits of the UI mode: light and dark.
                        when (mode) {
                            16 -> R.style.Theme_Material3_Light_NoActionBar
                            32 -> R.style.Theme_Material3_Dark_NoActionBar
                            else -> R.style.Theme_Material3_DayNight_NoActionBar
                        },
                    )
                    switcher.themeApplier.applyTheme(activity, switcher)
                }
            }
            5 -> (target as TextInputView).let { view ->
                (p1 as String).let { text ->
                    view.reset()
                    EventDispatcher.dispatch(
                        view.reactContext,
                        TextChangeEvent(text, view.surfaceId, view.view.id, 6),
                    )
                }
            }
            else -> (target as b_2<Any?>).let { future ->
                when (val throwable = p1 as Throwable?) {
                    // The throwable selects the call: null calls b with null, a
                    // CancellationException calls c, and any other throwable is passed to d. Every
                    // kind outside 0 to 5 ends up in this branch.
                    null -> future.b(null)
                    is CancellationException -> future.c()
                    else -> future.d(throwable)
                }
            }
        }
        return Unit
    }
}
