/*
 * Draws a round dismiss button in code: bind copies the size, colours and border flag from a
 * DismissContainer and sizes the view, then onDraw rebuilds two paths from that square on every
 * frame. The outline circle is stroked only when a border is requested, while the X glyph is
 * always filled with the fill colour. onDraw adds nothing over the image content until an enabled
 * model has been bound, because bounds stays null before that.
 */
package app.quatenex

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.floor

class DismissIconView(context: Activity) : AppCompatImageView(context) {

  /**
   * Both drawing passes in onDraw share this paint and reset it first, so no style or colour
   * carries from one pass to the next or from an earlier frame.
   */
  val paint: Paint
  val shapeBounds = RectF()
  val innerBounds = RectF()
  /**
   * The paths and rectangles are kept as fields and refilled on each draw; reset() clears the
   * previous frame's segments before the new ones are added.
   */
  val outlinePath = Path()
  /**
   * Stays null until bind receives an enabled model. A disabled bind leaves it unchanged and only
   * hides the view.
   */
  var bounds: RectF? = null
  val glyphBounds = RectF()
  val symbolPath = Path()
  var strokeColor: Int = 0
  var showStroke: Boolean = false
  var fillColor: Int = 0

  init {
    paint = Paint()
  }

  /**
   * An enabled model turns the view into a visible square of buttonSizeInPixel pixels, raised with
   * elevation 16, and stores its colours for onDraw; bounds is in local coordinates from 0 to that
   * size. A disabled model sets GONE and keeps the earlier size and colours.
   */
  fun bind(model: DismissContainer) {
    val size = model.buttonSizeInPixel
    if (model.isEnabled) {
      elevation = 16f
      bounds = RectF(0f, 0f, size.toFloat(), size.toFloat())
      fillColor = model.color
      showStroke = model.hasBorder
      strokeColor = model.borderColor
      layoutParams = ViewGroup.LayoutParams(size, size)
      visibility = View.VISIBLE
      contentDescription = "dismiss promotion"
    } else {
      visibility = View.GONE
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val bounds = bounds ?: return
    // Insets the left and top edges by 1/32 of the size, rounded. For a 48-pixel button, left is
    // floor(0.5 + 1.5) = 2 and right is floor(46.41 - 0.38) + 0.88 = 46.88, so shapeBounds becomes
    // (2, 2, 46.88, 46.88). That 2-pixel inset equals half of the 4-pixel stroke, so the border
    // stays inside the view at the top and left.
    val left = bounds.left + floor(0.5f + 0.03125f * bounds.width())
    val top = bounds.top + floor(0.5f + 0.03125f * bounds.height())
    val right = bounds.left + floor(0.96687f * bounds.width() - 0.38f) + 0.88f
    val bottom = bounds.top + floor(0.96687f * bounds.height() - 0.38f) + 0.88f
    shapeBounds.set(left, top, right, bottom)
    val innerLeft = shapeBounds.left
    val innerTop = shapeBounds.top
    val innerRight = floor(shapeBounds.width() - 0.38f) + innerLeft + 0.88f
    val innerBottom = floor(shapeBounds.height() - 0.38f) + innerTop + 0.88f
    innerBounds.set(innerLeft, innerTop, innerRight, innerBottom)
    val outlinePath = outlinePath
    outlinePath.reset()
    // Each cubic covers one quarter, going from top centre to right centre, bottom centre, left
    // centre and back. Control points at 0.22386 and 0.77614 of the size are the usual Bézier
    // approximation of a quarter circle, so the result is an ellipse inscribed in shapeBounds,
    // which is a circle when the button is square.
    outlinePath.moveTo(shapeBounds.left + shapeBounds.width() * 0.5f, shapeBounds.top)
    outlinePath.lineTo(shapeBounds.left + shapeBounds.width() * 0.5f, shapeBounds.top)
    outlinePath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.77614f,
      shapeBounds.top,
      shapeBounds.left + shapeBounds.width(),
      shapeBounds.top + shapeBounds.height() * 0.22386f,
      shapeBounds.left + shapeBounds.width(),
      shapeBounds.top + shapeBounds.height() * 0.5f,
    )
    outlinePath.cubicTo(
      shapeBounds.left + shapeBounds.width(),
      shapeBounds.top + shapeBounds.height() * 0.77614f,
      shapeBounds.left + shapeBounds.width() * 0.77614f,
      shapeBounds.top + shapeBounds.height(),
      shapeBounds.left + shapeBounds.width() * 0.5f,
      shapeBounds.top + shapeBounds.height(),
    )
    outlinePath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.22386f,
      shapeBounds.top + shapeBounds.height(),
      shapeBounds.left,
      shapeBounds.top + shapeBounds.height() * 0.77614f,
      shapeBounds.left,
      shapeBounds.top + shapeBounds.height() * 0.5f,
    )
    outlinePath.lineTo(shapeBounds.left, shapeBounds.top + shapeBounds.height() * 0.5f)
    outlinePath.cubicTo(
      shapeBounds.left,
      shapeBounds.top + shapeBounds.height() * 0.22386f,
      shapeBounds.left + shapeBounds.width() * 0.22386f,
      shapeBounds.top,
      shapeBounds.left + shapeBounds.width() * 0.5f,
      shapeBounds.top,
    )
    outlinePath.close()
    paint.reset()
    paint.flags = Paint.ANTI_ALIAS_FLAG
    paint.strokeWidth = 4f
    // save and restoreToCount bracket the stroke pass so the canvas state is restored even if
    // drawing throws; if save itself fails, saveCount stays null and nothing is restored.
    var saveCount: Int? = null
    try {
      saveCount = canvas.save()
      paint.style = Paint.Style.STROKE
      paint.color = strokeColor
      // The stroke colour is assigned even when no border is drawn; only showStroke decides
      // whether the ring appears.
      if (showStroke) {
        canvas.drawPath(outlinePath, paint)
      }
    } finally {
      if (saveCount != null) canvas.restoreToCount(saveCount)
    }
    val glyphLeft = shapeBounds.left + floor(0.28233f * shapeBounds.width() - 0.41f) + 0.91f
    val glyphTop = shapeBounds.top + floor(0.28231f * shapeBounds.height() - 0.4f) + 0.9f
    val glyphRight = shapeBounds.left + floor(shapeBounds.width() * 0.7182f + 0.49f) + 0.01f
    val glyphBottom = shapeBounds.top + floor(shapeBounds.height() * 0.7182f + 0.49f) + 0.01f
    glyphBounds.set(
      glyphLeft,
      glyphTop,
      glyphRight,
      glyphBottom,
    )
    val symbolPath = symbolPath
    symbolPath.reset()
    // The X is traced clockwise from its upper-right arm, with every coordinate a fraction of
    // shapeBounds so the glyph scales with the button. Each arm end is a short cubic cap, and the
    // straight edges between arms meet at four notch points about 0.1 of the size from a centre at
    // (0.5, 0.50317), for example (0.5, 0.40641) above it and (0.59676, 0.50317) to its right.
    symbolPath.moveTo(shapeBounds.left + shapeBounds.width() * 0.60693f, shapeBounds.top + shapeBounds.height() * 0.29948f)
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.62109f,
      shapeBounds.top + shapeBounds.height() * 0.28507f,
      shapeBounds.left + shapeBounds.width() * 0.62996f,
      shapeBounds.top + shapeBounds.height() * 0.2736f,
      shapeBounds.left + shapeBounds.width() * 0.64762f,
      shapeBounds.top + shapeBounds.height() * 0.29134f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.70459f,
      shapeBounds.top + shapeBounds.height() * 0.34937f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.72323f,
      shapeBounds.top + shapeBounds.height() * 0.36776f,
      shapeBounds.left + shapeBounds.width() * 0.72225f,
      shapeBounds.top + shapeBounds.height() * 0.3785f,
      shapeBounds.left + shapeBounds.width() * 0.70459f,
      shapeBounds.top + shapeBounds.height() * 0.39567f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.59676f,
      shapeBounds.top + shapeBounds.height() * 0.50317f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.70052f,
      shapeBounds.top + shapeBounds.height() * 0.60693f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.71493f,
      shapeBounds.top + shapeBounds.height() * 0.62109f,
      shapeBounds.left + shapeBounds.width() * 0.7264f,
      shapeBounds.top + shapeBounds.height() * 0.62996f,
      shapeBounds.left + shapeBounds.width() * 0.70866f,
      shapeBounds.top + shapeBounds.height() * 0.64762f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.65063f,
      shapeBounds.top + shapeBounds.height() * 0.70459f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.63224f,
      shapeBounds.top + shapeBounds.height() * 0.72323f,
      shapeBounds.left + shapeBounds.width() * 0.6215f,
      shapeBounds.top + shapeBounds.height() * 0.72225f,
      shapeBounds.left + shapeBounds.width() * 0.60441f,
      shapeBounds.top + shapeBounds.height() * 0.70459f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.5f,
      shapeBounds.top + shapeBounds.height() * 0.59993f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.39575f,
      shapeBounds.top + shapeBounds.height() * 0.70418f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.37866f,
      shapeBounds.top + shapeBounds.height() * 0.72168f,
      shapeBounds.left + shapeBounds.width() * 0.36792f,
      shapeBounds.top + shapeBounds.height() * 0.72266f,
      shapeBounds.left + shapeBounds.width() * 0.34953f,
      shapeBounds.top + shapeBounds.height() * 0.70418f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.2915f,
      shapeBounds.top + shapeBounds.height() * 0.64722f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.2736f,
      shapeBounds.top + shapeBounds.height() * 0.62972f,
      shapeBounds.left + shapeBounds.width() * 0.28507f,
      shapeBounds.top + shapeBounds.height() * 0.62085f,
      shapeBounds.left + shapeBounds.width() * 0.29964f,
      shapeBounds.top + shapeBounds.height() * 0.60653f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.40324f,
      shapeBounds.top + shapeBounds.height() * 0.50317f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.29582f,
      shapeBounds.top + shapeBounds.height() * 0.39583f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.27832f,
      shapeBounds.top + shapeBounds.height() * 0.37866f,
      shapeBounds.left + shapeBounds.width() * 0.27734f,
      shapeBounds.top + shapeBounds.height() * 0.36792f,
      shapeBounds.left + shapeBounds.width() * 0.29582f,
      shapeBounds.top + shapeBounds.height() * 0.34953f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.35278f,
      shapeBounds.top + shapeBounds.height() * 0.2915f,
    )
    symbolPath.cubicTo(
      shapeBounds.left + shapeBounds.width() * 0.37028f,
      shapeBounds.top + shapeBounds.height() * 0.2736f,
      shapeBounds.left + shapeBounds.width() * 0.37915f,
      shapeBounds.top + shapeBounds.height() * 0.28507f,
      shapeBounds.left + shapeBounds.width() * 0.39347f,
      shapeBounds.top + shapeBounds.height() * 0.29964f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.5f,
      shapeBounds.top + shapeBounds.height() * 0.40641f,
    )
    symbolPath.lineTo(
      shapeBounds.left + shapeBounds.width() * 0.60693f,
      shapeBounds.top + shapeBounds.height() * 0.29948f,
    )
    symbolPath.close()
    // Reset again so the stroke style and 4-pixel width from the border pass do not carry into the
    // fill; the X is drawn whether or not a border is shown.
    paint.reset()
    paint.flags = Paint.ANTI_ALIAS_FLAG
    paint.style = Paint.Style.FILL
    paint.color = fillColor
    canvas.drawPath(symbolPath, paint)
  }
}
