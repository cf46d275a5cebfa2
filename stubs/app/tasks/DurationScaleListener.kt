// Stand-in: androidx DynamicAnimation internal under an invented name; no served jar holds it
package app.tasks

fun interface DurationScaleListener : android.animation.ValueAnimator.DurationScaleChangeListener
