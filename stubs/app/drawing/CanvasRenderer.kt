// Stand-in: a drawable renderer of a bundled library under an invented name; no served jar holds it
package app.drawing

abstract class CanvasRenderer {
    abstract fun render(canvas: android.graphics.Canvas)

    companion object {
        @JvmStatic
        fun draw(renderer: CanvasRenderer, canvas: android.graphics.Canvas) = renderer.render(canvas)
    }
}
