package com.dalnenex.progresswheel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * ProgressWheelView is an [AppCompatImageView] that makes it possible to add an outer circle, or
 * *Ring*, and an *Arc* animation which rotates around the Ring. See ProgressWheelViewHelper
 * for more details.
 *
 * The view is always measured as a square.
 *
 * The [showRing], [hideRing], [startAnimation] and [stopAnimation] methods are the public
 * interface for this component. They allow developers to show the ring,
 * hide the ring, start the Arc rotation animation, and stop the Arc rotation animation
 * respectively.
 *
 * see [ProgressWheelViewHelper]
 *
 * */
class ProgressWheelView : AppCompatImageView {
  // Delegate to our helper
  private val helper: ProgressWheelViewHelper

  // Bitmap set before the view had a size; applied once the size is known
  private var pendingBitmap: Bitmap? = null

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    helper = ProgressWheelViewHelper(this, context, attrs)
    scaleType = ImageView.ScaleType.FIT_CENTER
  }

  /**
   * A defStyleAttr of 0 means no default style attribute is applied.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context) : this(context, null, 0)

  val isRingEnabled: Boolean
    get() = helper.ringEnabled

  /**
   * Starts Arc rotation and color shifting animation, required to have the ring set to enabled
   * for the animation to be visible
   * */
  fun startAnimation() {
    // The check avoids rebuilding the animators while the Arc is already running.
    if (!helper.isAnimating) {
      helper.startAnimating()
    }
  }

  /**
   * Stops Arc rotation and color shifting animation
   * */
  fun stopAnimation() {
    if (helper.isAnimating) {
      helper.stopAnimation()
    }
  }

  /**
   * Sets ring to visible on view
   * */
  fun showRing() {
    helper.showRing()
  }

  /**
   * Hides ring on view
   * */
  fun hideRing() {
    helper.hideRing()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    helper.draw(canvas)
  }

  /**
   * The helper returns one side length, so width and height always match.
   */
  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The MeasureSpec modes are ignored; only the spec sizes are used.
    val squaredSize = helper.measure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(squaredSize, squaredSize)
  }

  /**
   * A bitmap set before the view has a size is stored and scaled once the size is known.
   */
  override fun setImageBitmap(bm: Bitmap) {
    val w = width
    val h = height
    // Before layout, width and height are 0, and createScaledBitmap cannot scale to a zero size.
    if (w > 0 && h > 0) {
      pendingBitmap = null
      // The bitmap is stretched to the exact view size with no filtering, so its aspect ratio is
      // not kept.
      super.setImageBitmap(Bitmap.createScaledBitmap(bm, w, h, false))
    } else {
      pendingBitmap = bm
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val bm = pendingBitmap
    if (bm != null && w > 0 && h > 0) {
      setImageBitmap(bm)
    }
  }
}
