/*
 * Works out the square size and draws a full ring with a rotating arc over it for the host view.
 * Settings come from resource defaults first and are then overridden by styled attributes, except
 * in the layout editor. startAnimating builds three animators: an extend/shrink set that restarts
 * itself while isAnimating is true, an endless rotation, and an optional endless color cycle.
 * Their listeners write sweep, rotation and arcColor, and draw reads them. draw paints nothing
 * unless ringEnabled is true, and hideRing also stops the animation.
 */
package com.dalnenex.progresswheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import java.util.Arrays

import kotlin.math.max
import kotlin.math.min

/**
 * Draws the outer circle, or *Ring*, and the animated *Arc* which rotates around the Ring
 * for a [ProgressWheelView], and computes the squared size of the view.
 *
 * The various `private var`s defined on the class are read from resource defaults and can be
 * overridden through the styled attributes of the view.
 *
 * */
class ProgressWheelViewHelper(private val view: View, private val context: Context,
                              attrs: AttributeSet?) {

  /**
   * Only the bounds of this rect are reset on each draw call.
   */
  private val rectF = RectF()
  /**
   * Start angle of the arc in degrees. The rotation animator moves it from -90 to 270, and each
   * start resets it to 0.
   */
  private var rotation = 0f
  private val ringPaint: Paint
  private val arcPaint: Paint
  private var rotationAnimator: ValueAnimator? = null
  private var expandContractAnimator: AnimatorSet? = null
  private var colorAnimator: ValueAnimator? = null
  /**
   * Integer.MAX_VALUE when the attribute is absent, so the clamp in measure leaves the size as it
   * is.
   */
  private var maxHeight: Int
  private var maxWidth: Int
  private var arcExtendDuration: Int
  private var arcShrinkDuration: Int
  private var rotationDuration: Int
  private var colorChangeDuration: Int
  /**
   * Arc length in degrees. It is 90 until the first animation frame, then moves between minSweep
   * and maxSweep.
   */
  private var sweep = 90f

  /**
   * Guards start and stop against repeated calls. The extend/shrink end listener reads it to
   * decide whether to restart.
   */
  internal var isAnimating = false
  internal var ringEnabled = false

  /**
   * Copied into arcPaint on every draw, so the color animator only has to update this field.
   */
  private var arcColor: Int = 0
  private var ringStrokeWidth: Float

  // Maximum sweep angle used when extending arc
  private var maxSweep: Float
  // Minimum sweep angle used when shrinking arc
  private var minSweep: Float
  // Arc color animation
  private var arcColorsArrayRes: Int

  init {
    ringStrokeWidth = context.resources.getDimension(R.dimen.progress_wheel_ring_stroke_width_default)
    arcColor = ContextCompat.getColor(context, R.color.progress_wheel_arc_color_default)
    maxHeight = Integer.MAX_VALUE
    maxWidth = Integer.MAX_VALUE
    maxSweep = context.resources.getInteger(R.integer.progress_wheel_max_sweep_default).toFloat()
    minSweep = context.resources.getInteger(R.integer.progress_wheel_min_sweep_default).toFloat()
    arcExtendDuration = context.resources.getInteger(R.integer.progress_wheel_arc_extend_duration_default)
    arcShrinkDuration = context.resources.getInteger(R.integer.progress_wheel_arc_shrink_duration_default)
    rotationDuration = context.resources.getInteger(R.integer.progress_wheel_rotation_duration_default)
    colorChangeDuration = context.resources.getInteger(R.integer.progress_wheel_color_change_duration_default)
    // -1 means no color array was given. createColorAnimator then leaves colorAnimator null.
    arcColorsArrayRes = -1

    var ringColor: Int? = null
    var nullableRingWidth: Float? = null
    // In edit mode no attributes are read, so the resource defaults stand and ringEnabled stays
    // false.
    if (!view.isInEditMode) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheelView)
      maxWidth = a.getDimensionPixelSize(R.styleable.ProgressWheelView_android_maxWidth, Integer.MAX_VALUE)
      maxHeight = a.getDimensionPixelOffset(R.styleable.ProgressWheelView_android_maxHeight, Integer.MAX_VALUE)
      maxSweep = a.getFloat(R.styleable.ProgressWheelView_maxSweep, maxSweep)
      minSweep = a.getFloat(R.styleable.ProgressWheelView_minSweep, minSweep)
      arcExtendDuration = a.getInt(R.styleable.ProgressWheelView_arcExtendDuration, arcExtendDuration)
      arcShrinkDuration = a.getInt(R.styleable.ProgressWheelView_arcShrinkDuration, arcShrinkDuration)
      colorChangeDuration = a.getInt(R.styleable.ProgressWheelView_colorChangeDuration, colorChangeDuration)
      rotationDuration = a.getInt(R.styleable.ProgressWheelView_rotationDuration, rotationDuration)

      // These locals stay null in edit mode, so the later elvis operators fall back to the
      // resource defaults.
      ringColor = a.getColor(R.styleable.ProgressWheelView_ringColor,
          ContextCompat.getColor(context, R.color.progress_wheel_ring_color_default))
      nullableRingWidth = a.getDimension(R.styleable.ProgressWheelView_ringWidth,
          context.resources.getDimension(R.dimen.progress_wheel_ring_stroke_width_default))
      arcColor = a.getColor(R.styleable.ProgressWheelView_arcColor,
          ContextCompat.getColor(context, R.color.progress_wheel_arc_color_default))
      arcColorsArrayRes = a.getResourceId(R.styleable.ProgressWheelView_arcAnimColorsArray, arcColorsArrayRes)
      ringEnabled = a.getBoolean(R.styleable.ProgressWheelView_ringEnabled, false)
      // Recycle
      a.recycle()
    }

    // Ensure that ring stroke width is set
    ringStrokeWidth = nullableRingWidth ?: ringStrokeWidth

    // STROKE paints only the outline, centred on the path, which is why draw insets the bounds by
    // half the stroke width.
    ringPaint = Paint()
    ringPaint.strokeWidth = ringStrokeWidth
    ringPaint.style = Paint.Style.STROKE
    ringPaint.isAntiAlias = true
    ringPaint.strokeCap = Paint.Cap.SQUARE
    ringPaint.color = ringColor
        ?: ContextCompat.getColor(context, R.color.progress_wheel_ring_color_default)

    arcPaint = Paint()
    // The arc uses the ring's width, so it lies exactly over the ring.
    arcPaint.strokeWidth = ringStrokeWidth
    arcPaint.style = Paint.Style.STROKE
    arcPaint.isAntiAlias = true
    arcPaint.strokeCap = Paint.Cap.SQUARE
    // This color is not what gets drawn: draw sets arcPaint.color to arcColor before drawing the
    // arc.
    arcPaint.color = Color.BLUE
  }

  /**
   * Only makes the ring visible. The arc stays still until startAnimating is called.
   */
  internal fun showRing() {
    ringEnabled = true
    view.invalidate()
  }

  /**
   * Stops the animators as well, so they stop invalidating a view that no longer draws the ring.
   */
  internal fun hideRing() {
    ringEnabled = false
    if (isAnimating) {
      stopAnimation()
    }
    view.invalidate()
  }

  /**
   * Builds new animators on every start, so any changes to durations or sweeps take effect on the
   * next start.
   */
  fun startAnimating() {
    if (isAnimating) return
    isAnimating = true
    rotation = 0f
    // Arc extension
    @Suppress("UNCHECKED_CAST") val arcExtendAnim = ValueAnimator.ofFloat(minSweep, maxSweep) as ValueAnimator
    arcExtendAnim.duration = arcExtendDuration.toLong()
    arcExtendAnim.interpolator = AccelerateDecelerateInterpolator()
    arcExtendAnim.addUpdateListener { x ->
      sweep = x.animatedValue as Float
      view.invalidate()
      view.requestLayout()
    }

    // Arc shrinking
    @Suppress("UNCHECKED_CAST") val arcShrinkAnim = ValueAnimator.ofFloat(maxSweep, minSweep) as ValueAnimator
    arcShrinkAnim.duration = arcShrinkDuration.toLong()
    arcShrinkAnim.interpolator = AccelerateDecelerateInterpolator()
    arcShrinkAnim.addUpdateListener { x ->
      sweep = x.animatedValue as Float
      view.invalidate()
      view.requestLayout()
    }

    // Rotating arc around circle
    rotationAnimator = ValueAnimator.ofFloat(-90f, 270f)
    rotationAnimator?.duration = rotationDuration.toLong()
    rotationAnimator?.repeatMode = ValueAnimator.RESTART
    rotationAnimator?.repeatCount = ValueAnimator.INFINITE
    rotationAnimator?.interpolator = LinearInterpolator()
    rotationAnimator?.addUpdateListener { x ->
      rotation = x.animatedValue as Float
      view.invalidate()
      view.requestLayout()
    }

    // Sequential animator
    expandContractAnimator = AnimatorSet()
    // Shrink starts when extend ends, so one cycle lasts arcExtendDuration + arcShrinkDuration.
    expandContractAnimator?.playSequentially(arcExtendAnim, arcShrinkAnim)

    expandContractAnimator?.addListener(object : AnimatorListenerAdapter() {
      // An AnimatorSet also calls onAnimationEnd after cancel. The isAnimating check is what keeps
      // a stopped animation from restarting.
      override fun onAnimationEnd(animation: Animator) {
        if (!isAnimating) return
            super.onAnimationEnd(animation)
            // Restart the sequence while animating
            animation.start()
          }
        })
        // May leave colorAnimator null, and the safe calls below then skip it.
        createColorAnimator()
        expandContractAnimator?.start()
        rotationAnimator?.start()
        colorAnimator?.start()
      }

      fun stopAnimation() {
        if (!isAnimating) return
            // The flag is cleared before cancel, so the end listener fired by cancelling the set
            // sees false and does not restart it.
            isAnimating = false
            expandContractAnimator?.cancel()
            rotationAnimator?.cancel()
            colorAnimator?.cancel()
          }

          fun draw(canvas: Canvas) {
            if (ringEnabled) {
              //Set up bounds to draw circle
              rectF.top = ringStrokeWidth / 2
              // Insets by half the stroke so the stroke stays inside the canvas: a 200 px canvas
              // with an 8 px stroke gives bounds from 4 to 196.
              rectF.bottom = canvas.height - ringStrokeWidth / 2
              rectF.left = ringStrokeWidth / 2
              rectF.right = canvas.width - ringStrokeWidth / 2
              arcPaint.color = arcColor
              canvas.drawArc(rectF, 0f, 360f, false, ringPaint)
              // A negative sweep draws counterclockwise from rotation. With rotation -90 and sweep
              // 90, the arc runs from twelve o'clock back to nine o'clock.
              canvas.drawArc(rectF, rotation, -1f * sweep, false, arcPaint)
            }
          }

          /**
           * Measures ring for bitmap, returns squared value
           */
          fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
            val squareSize = getDefaultSquaredSize(widthMeasureSpec, heightMeasureSpec)
            val minSize = getMinAllowedSize()
            val maxSize = getMaxAllowedSize()

            // A max lower than the min wins, because it is applied last. With specs of 300 and
            // 500, a 100 px minimum and maxWidth 250, the result is min(max(100, 300), 250) = 250.
            return min(max(minSize, squareSize), maxSize)
          }

          /**
           * ValueAnimator.ofArgb needs API 21, Lollipop.
           */
          @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
          private fun createColorAnimator() {
            if (arcColorsArrayRes != -1) {
              val colors = context.resources.getIntArray(arcColorsArrayRes)
              // ofArgb blends between the array colors channel by channel in ARGB space.
              colorAnimator = ValueAnimator.ofArgb(*Arrays.copyOf(colors, colors.size))
              // Gives each adjacent pair of colors one colorChangeDuration: 4 colors at 500 ms
              // make a 1500 ms cycle. A single color gives 0.
              colorAnimator?.duration = ((colors.size - 1) * colorChangeDuration).toLong()
              colorAnimator?.repeatMode = ValueAnimator.RESTART
              colorAnimator?.repeatCount = ValueAnimator.INFINITE
              colorAnimator?.interpolator = LinearInterpolator()
              // Only sets the field. The change shows on the next frame that the rotation or sweep
              // listeners invalidate.
              colorAnimator?.addUpdateListener { x -> arcColor = x.animatedValue as Int }
            } else {
              colorAnimator = null
            }
          }

          /**
           * Reads the sizes without their modes and keeps the smaller one, e.g. 300 and 500 give
           * 300.
           */
          private fun getDefaultSquaredSize(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
            return min(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
            )
          }

          /**
           * Converts 50 dp to pixels with the display density: at density 3 this gives 150 px.
           */
          private fun getMinAllowedSize(): Int {
            val metrics = view.context.resources
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f,
                metrics.displayMetrics).toInt()
          }

          /**
           * The smaller of the two limits, since the view is square.
           */
          private fun getMaxAllowedSize(): Int = min(maxWidth, maxHeight)
        }
