/*
 * Styles a ConstraintLayout container from a ContainerStyle. bindViewModel first sets the width
 * and position constraints, then the elevation, then a plain background colour, and last a
 * GradientDrawable. The drawable replaces that colour with a rounded, optionally stroked
 * background and adds padding. Both colour steps use the same rule: the style colour when enabled,
 * transparent otherwise. The order matters because each later background step overwrites the one
 * before it.
 */
package app.quatenex

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition

class QuateNexFrameView(context: Context) : ConstraintLayout(context) {

    /**
     * This overloads View.setBackgroundColor by parameter type. The inner calls pass an Int, so
     * they reach the View method and do not recurse.
     */
    private fun setBackgroundColor(viewModel: ContainerStyle) {
        if (viewModel.containerBackgroundColorEnabled)
            setBackgroundColor(viewModel.containerBackgroundColorValue)
        else
            setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The drawable is returned, but the function is called for its side effects: it becomes the
     * view background, and padding keeps the content inside the stroke.
     */
    private fun setBorder(viewModel: ContainerStyle) = GradientDrawable().apply {
        if (viewModel.isBorderEnabled) {
            val backgroundColor = if (viewModel.containerBackgroundColorEnabled)
                viewModel.containerBackgroundColorValue
            else
                Color.TRANSPARENT

            val borderColor = viewModel.borderColor
            val borderWidth = viewModel.borderWidth

            this.setColor(backgroundColor)
            // setStroke takes the width first and then the colour.
            this.setStroke(borderWidth , borderColor)
        } else {
            this.setColor(
                if (viewModel.containerBackgroundColorEnabled) viewModel.containerBackgroundColorValue
                else Color.TRANSPARENT
            )
            // With the border off, the stroke keeps its width but is transparent. The padding
            // below is therefore the same whether or not the border shows.
            this.setStroke(viewModel.borderWidth, Color.TRANSPARENT)
        }

        this.cornerRadius = viewModel.borderRadius
        this@QuateNexFrameView.background = this
        // The padding is one and a half border widths, with the half truncated: width 4 gives 4 +
        // 2 = 6, and width 3 gives 3 + 1 = 4.
        val padding = viewModel.borderWidth + (viewModel.borderWidth * 0.5).toInt()
        this@QuateNexFrameView.setPadding(padding, padding, padding, padding)
    }

    private fun setShadow(viewModel: ContainerStyle) {
        // The elevation is a fixed 16 pixels when the shadow is enabled and none otherwise.
        this.elevation = if (viewModel.containerShadowEnabled) {
            16.0f
        } else 0f
    }

    private fun setSizeAndPosition(viewModel: ContainerStyle) {
        // The width is taken as given from containerWidth, while the height always wraps the
        // content.
        val params = ConstraintLayout.LayoutParams(
            viewModel.containerWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Each position pins the container to the parent edges it names. Pinning both opposite
        // edges centres it on that axis, while a single constraint holds it against that edge. For
        // example, MIDDLE_LEFT constrains top and bottom, so the container centres vertically, and
        // constrains only start, so it sits at the left.
        when (viewModel.position) {
            SOLWebContentPosition.TOP_CENTER -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.TOP_LEFT -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.TOP_RIGHT -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.MIDDLE_CENTER -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.MIDDLE_LEFT -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.MIDDLE_RIGHT -> params.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.BOTTOM_CENTER -> params.apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.BOTTOM_LEFT -> params.apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            SOLWebContentPosition.BOTTOM_RIGHT -> params.apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // These constraints only take effect when the parent is a ConstraintLayout. Assigning
        // replaces any params the view had before.
        this.layoutParams = params
    }

    /**
     * Can be called again with a new style, since each step overwrites what it set the last time.
     */
    fun bindViewModel(viewModel: ContainerStyle) {
        setSizeAndPosition(viewModel)
        setShadow(viewModel)
        setBackgroundColor(viewModel)
        // Must stay after setBackgroundColor, because it replaces that background with the
        // drawable.
        setBorder(viewModel)
    }
}
