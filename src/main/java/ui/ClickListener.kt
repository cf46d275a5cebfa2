/*
 * Dispatches a view click to one kind of target picked by type at construction, casting the target
 * on every click. The cases clear or mask text fields, forward to other listeners or callbacks,
 * close sheets and cancel dialogs. Types 4 and 5 run inside CrashGuard, which skips the work once
 * the class or instance is flagged. It routes any throwable to handleThrowable instead of letting
 * it reach the view. Any type without a case treats the target as a CancellableDialog.
 */
package ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.facebook.react.devsupport.perfmonitor.PerfMonitorOverlayView
import com.facebook.react.views.view.ReactViewManager
import app.instrument.CrashGuard
import com.facebook.appevents.InternalAppEventsLogger
import dialogs.CancellableDialog
import handlers.CallbackHolder
import io.sentry.android.core.SentryUserFeedbackButton
import io.sentry.android.core.m0_2
import owners.Owner
import screens.InsetsUtils
import screens.ScreenHolder
import screens.ScreenStackFragment
import screens.SheetHolder
import screens.StackUtils
import sdk.ButtonHolder
import sdk.FeatureGate
import triggers.MissionBoardTrigger
import views.ManagedView

class ClickListener(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val clearTextHolder = this.target as AnimatorHolder
                val editText = clearTextHolder.editText
                // A holder without an edit text does nothing, and refresh is skipped too.
                if (editText != null) {
                    editText.text?.clear()
                    clearTextHolder.refresh()
                }
            }
            1 -> (this.target as DeepLinkResult).handleClick()
            2 -> {
                val passwordToggle = this.target as DismissTask
                if (passwordToggle.textView != null) {
                    // The cursor end is saved because swapping the transformation method can move
                    // it. A negative end means there is no selection, and it is not restored.
                    val selectionEnd = passwordToggle.textView.selectionEnd
                    // Masked text is unmasked and anything else is masked, so each click toggles
                    // the state.
                    if (passwordToggle.textView != null && passwordToggle.textView.transformationMethod is PasswordTransformationMethod) {
                        passwordToggle.textView.transformationMethod = null
                    } else {
                        passwordToggle.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd)
                    }
                    passwordToggle.refresh()
                }
            }
            3 -> (this.target as Owner).handleClick()
            4 -> {
                val trigger = this.target as MissionBoardTrigger
                // Once MissionBoardTrigger is flagged, clicks are ignored, and a throw from fire
                // is handled rather than propagated.
                if (!CrashGuard.isCrashing(MissionBoardTrigger::class.java)) {
                    try {
                        trigger.fire()
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(MissionBoardTrigger::class.java, throwable)
                    }
                }
            }
            5 -> {
                val buttonHolder = this.target as ButtonHolder
                if (!CrashGuard.isCrashing(ButtonHolder::class.java)) {
                    try {
                        val context = buttonHolder.context
                        // The logging guard is per instance and separate from the class guard, so
                        // a logging failure is absorbed and the click is still forwarded.
                        if (!CrashGuard.isCrashing(buttonHolder)) {
                            try {
                                val logger = InternalAppEventsLogger(context, null)
                                val eventName = buttonHolder.eventName
                                // The event is logged only while FeatureGate allows auto logging.
                                if (FeatureGate.isAutoLogEnabled()) {
                                    logger.logEvent(eventName, null)
                                }
                            } catch (throwable: Throwable) {
                                CrashGuard.handleThrowable(buttonHolder, throwable)
                            }
                        }
                        // The internal listener takes precedence, and the external one runs only
                        // when no internal one is set.
                        if (buttonHolder.internalClickListener != null) {
                            buttonHolder.internalClickListener.onClick(view)
                        } else if (buttonHolder.externalClickListener != null) {
                            buttonHolder.externalClickListener.onClick(view)
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(ButtonHolder::class.java, throwable)
                    }
                }
            }
            6 -> {
                val screenHolder = this.target as ScreenHolder
                if (screenHolder.onClickListener != null) {
                    // The holder's own listener runs first, then the controller is told of the
                    // click whether or not a listener was set.
                    screenHolder.onClickListener.onClick(view)
                }
                screenHolder.controller.notifyClicked()
            }
            7 -> StackUtils.handleClick(this.target as StackUtils)
            8 -> InsetsUtils.handleClick(this.target as InsetsUtils)
            9 -> {
                val sheetHolder = this.target as SheetHolder
                // A click outside the sheet closes it only when the sheet allows that.
                if (sheetHolder.sheetClosesOnTouchOutside) {
                    (sheetHolder.fragment as ScreenStackFragment).f0()
                }
            }
            10 -> (this.target as CallbackHolder).callback.invoke()
            11 -> PerfMonitorOverlayView.b(this.target as PerfMonitorOverlayView, view)
            12 -> {
                val datePicker = this.target as com.google.android.material.datepicker.m_2
                datePicker.Z()
                throw NullPointerException()
            }
            13 -> ReactViewManager.a(this.target as ManagedView, view)
            14 -> (this.target as Function0<*>).invoke()
            15 -> {
                val sentryUserFeedbackButton = this.target as SentryUserFeedbackButton
                // A new m0_2 is shown for the button's context before the click is forwarded to a,
                // when that is set.
                m0_2(sentryUserFeedbackButton.getContext()).show()
                if (sentryUserFeedbackButton.a != null) {
                    sentryUserFeedbackButton.a.onClick(view)
                }
            }
            16 -> (this.target as m0_2).cancel()
            else -> (this.target as CancellableDialog).cancel()
        }
    }
}
