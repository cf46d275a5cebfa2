package app.quatenex

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.camera.TaskRunner
import java.lang.ref.WeakReference

/**
 * Overlay manager that owns overlay slots keyed by [OverlaySlot].
 *
 * Each slot gets its own container inside a host layout that is attached to the
 * decor view of the current Activity. Slots are opened with their present animator
 * and closed with their dismiss animator.
 */
class OverlayManager(application: Application) {
    companion object {
        @Volatile
        var instance: OverlayManager? = null

        /**
         * Attaches overlay slot container layouts to the decor view of [activity].
         *
         * Detaches any previous host, creates a host FrameLayout and adds one container
         * per slot, sorted by [OverlaySlot.priority] ascending. Each registered overlay
         * gets its view created in its container, receives the current activity through
         * [OverlayBase.onActivityChanged], and visible slots are shown again and notified
         * through [OverlayBase.onAttached].
         */
        fun attachHost(manager: OverlayManager, activity: Activity) {
            // Removes the previous host first, so only one host is ever attached and no container
            // from an earlier Activity stays referenced.
            manager.detachHost()

            val decor = activity.window.decorView as ViewGroup
            val host = FrameLayout(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Not clickable, so touches that no overlay view handles pass through to the
                // Activity content underneath.
                isClickable = false
                tag = "sol_overlay_host"
                id = View.generateViewId()
            }

            // Create slot containers sorted by priority ascending (lowest at the bottom, higher on top)
            manager.slots.keys
                .sortedBy { it.zOrder }
                .forEach { slot ->
                    val container = FrameLayout(activity).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Containers start GONE, so hidden slots take no layout or drawing.
                        visibility = View.GONE
                        tag = "sol_slot_${slot.slotId}"
                        id = View.generateViewId()
                    }
                    host.addView(container)

                    // The container is already in the host at this point, so a missing state
                    // leaves an empty GONE container.
                    val state = manager.slots[slot] ?: return@forEach
                    val overlay = state.overlay
                    state.slotContainer = container
                    // The overlay's current dismissAction is passed in, so each attach builds on
                    // whatever action the overlay already holds; a wrapper that an earlier attach
                    // installed is replaced, so no container of an earlier Activity stays reachable.
                    val previous = overlay.dismissAction
                    overlay.dismissAction = DeferredAction(state, container, if (previous is DeferredAction) previous.unwrapped() else previous, manager, slot)

                    // Create the view and populate the slot container.
                    overlay.createView(activity).let { view -> container.addView(view) }

                    // Pass the current activity to the overlay.
                    overlay.onActivityChanged(activity)

                    // Restore visibility and notify the overlay for visible slots.
                    if (state.isVisible) {
                        // Only visible slots are shown and get onAttached; this pairs with
                        // onDetached in detachHost.
                        container.visibility = View.VISIBLE
                        overlay.onAttached()
                    }
                }

            // Added last, so the host draws above the decor view's existing children.
            decor.addView(host)
            manager.hostLayout = host
            // Held weakly, so the manager does not keep a finished Activity alive.
            manager.hostActivity = WeakReference(activity)

            SolLogger.logDebug("DisplayOverlayManager", "Host attached to ${activity.localClassName}")
        }

        /**
         * Animates slot visibility after its readiness criterion is met.
         * Deduplicates the call sites for panel-overlay and WebView-overlay paths
         */
        @JvmStatic
        fun showSlotLayout(
            slot: OverlaySlot,
            state: OverlaySlotState,
            layout: FrameLayout,
            onFullyVisible: Function0<Any?>?,
        ) {
            // Set before the animation starts, so openSlot ignores calls while it runs.
            state.isAnimating = true
            state.presentAnimator.attach(layout, OverlayActionRunnable(state, slot, onFullyVisible, 5))
        }
    }
    val slots = mutableMapOf<OverlaySlot, OverlaySlotState>()
    /**
     * Cleared whenever a host is detached.
     */
    private val pendingSlots = mutableMapOf<OverlaySlot, OverlayBase>()

    /** Overlay host container; null when no Activity is attached */
    private var hostLayout: FrameLayout? = null

    /** Weak reference to the currently active Activity for host management */
    var hostActivity: WeakReference<Activity>? = null

    init {
        // Registered once per manager, so every new manager adds its own set of callbacks to the
        // application.
        application.registerActivityLifecycleCallbacks(OverlayLifecycleCallbacks(0, this))
    }

    // -- Host Management --

    /**
     * Detaches the host layout from its parent, notifies visible overlays, clears all
     * slot container references, and removes any pending slot entries.
     */
    fun detachHost() {
        val currentHost = hostLayout

        if (currentHost != null) {
            for ((_, slot) in slots) {
                // Only visible overlays get onDetached, matching the onAttached calls in
                // attachHost.
                if (slot.isVisible) {
                    slot.overlay.onDetached()
                }

                // With no container, openSlot only marks the slot visible and closeSlot runs its
                // callback at once.
                slot.slotContainer = null
            }

            pendingSlots.clear()
            (currentHost.parent as? ViewGroup)?.removeView(currentHost)
            SolLogger.logDebug("DisplayOverlayManager", "Host detached")
        }

        // Reset even when no host was attached.
        hostLayout = null
        hostActivity = null
    }

    /**
     * Registers [overlay] in [slot] with [config], replacing any overlay already in the slot.
     *
     * When a host is attached, a container for the slot is created at its sorted position
     * and populated with the overlay's view.
     */
    fun registerSlot(slot: OverlaySlot, overlay: OverlayBase, config: OverlaySlotConfig) {
        // The old overlay gets onDetached whether or not it was visible, then onDestroyView, and
        // its container leaves the host.
        slots[slot]?.let { oldState ->
            oldState.slotContainer?.let { oldContainer ->
                (oldContainer.parent as? ViewGroup)?.removeView(oldContainer)
            }
            oldState.overlay.onDetached()
            oldState.overlay.onDestroyView()
        }
        slots[slot] = OverlaySlotState(
            overlay = overlay,
            presentAnimator = config.presentAnimator,
            dismissAnimator = config.dismissAnimator,
        )


        // With no live Activity, only the state is stored; attachHost builds the view later.
        val activity = hostActivity?.get() ?: run {
            return
        }
        val state = slots[slot] ?: return
        val overlayView = state.overlay

        val layout = hostLayout ?: return
        val slotLayout = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = View.GONE
            tag = "sol_slot_${slot.slotId}"
            id = View.generateViewId()
        }

        // Restore current visibility
        slotLayout.visibility = if (state.isVisible) View.VISIBLE else View.GONE

        // Insert at correct sorted position (ascending priority: lower priority = lower z-order)
        val sortedPosition = slots.keys
            .sortedBy { it.zOrder }
            .indexOf(slot)
        val insertIndex = if (sortedPosition >= 0) sortedPosition else 0
        // The index lines up with the host's children only while every other slot has its
        // container in the host.
        layout.addView(slotLayout, insertIndex)

        state.slotContainer = slotLayout
        overlayView.dismissAction = DeferredAction(state, slotLayout, overlayView.dismissAction, this@OverlayManager, slot)
        overlayView.createView(activity).let { slotLayout.addView(it) }
        overlayView.onActivityChanged(activity)
    }

    /**
     * Starts open lifecycle for [slot]:
     * 1) set visible
     * 2) if the content is already loaded, animate immediately and run [onFullyVisible]
     * 3) otherwise keep the slot invisible until the content has loaded
     */
    fun openSlot(slot: OverlaySlot, onFullyVisible: Function0<Any?>?) {
        val state = slots[slot] ?: return
        val overlay = state.overlay

        // Ignored while already visible or animating.
        if (state.isVisible || state.isAnimating) return

        // Marked visible even without a container, so the next attachHost shows the slot.
        state.isVisible = true
        val layout = state.slotContainer

        // Dispatch to appropriate lifecycle
        if (layout != null) {
            when {
                // Content already loaded. Animate immediately
                overlay.isLoaded() -> {
                    showSlotLayout(slot, state, layout, onFullyVisible)
                }
                // Content not loaded. Wait for load listener.
                else -> {
                    // INVISIBLE rather than GONE keeps the container laid out while the content
                    // loads.
                    layout.visibility = View.INVISIBLE
                    // Chain onto the existing dismiss action.
                    overlay.dismissAction = DialogHideTask(layout, state, overlay.dismissAction, this@OverlayManager, slot, onFullyVisible)
                }
            }
        }
    }

    /**
     * Starts close lifecycle for [slot]:
     * 1) run dismiss animation
     * 2) hide slot when fully hidden
     * 3) invoke [callback]
     */
    fun closeSlot(slot: OverlaySlot, callback: () -> Any?) {
        // An unknown slot still runs the callback right away.
        val state = slots[slot] ?: run {
            callback()
            return
        }
        val onHidden = DeferredAction(state, slot, this@OverlayManager, callback, 2)

        // Already animating out: that dismissal finishes the close, so a repeated close is
        // dropped. A close during the present animation goes on to dismiss the slot.
        if (!state.isVisible && state.isAnimating) return

        // Nothing to hide if the slot is already hidden
        if (!state.isVisible) {
            // An already hidden slot runs onHidden right away, with no animation.
            onHidden()
            return
        }

        val wrappedCallback = TaskRunner(6, onHidden)

        // Cleared before the animation, so a repeated close while it runs is dropped above.
        state.isVisible = false
        val layout = state.slotContainer

        // No container means there is nothing to animate, so the callback runs right away.
        if (layout == null) {
            wrappedCallback()
            return
        }

        state.isAnimating = true
        state.dismissAnimator.attach(layout, OverlayActionRunnable(state, slot, this@OverlayManager, wrappedCallback))
    }
}
