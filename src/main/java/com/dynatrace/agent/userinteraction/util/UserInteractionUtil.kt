package com.dynatrace.agent.userinteraction.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dynatrace.agent.userinteraction.model.TouchAction

/**
 * Converts the motion event action code to a TouchAction
 */
internal fun MotionEvent.getActionName(): TouchAction {
  // Compares the masked action, so pointer actions with a pointer index packed into the high bits
  // (any index above 0) still map to their action.
  return when (this.actionMasked) {
    MotionEvent.ACTION_DOWN -> TouchAction.DOWN
    MotionEvent.ACTION_MOVE -> TouchAction.MOVE
    MotionEvent.ACTION_POINTER_DOWN -> TouchAction.POINTER_DOWN
    MotionEvent.ACTION_POINTER_UP -> TouchAction.POINTER_UP
    MotionEvent.ACTION_UP -> TouchAction.UP
    else -> TouchAction.UNKNOWN
  }
}

/**
 * Traverses the view hierarchy starting from this view and returns the top-most view under the given point.
 *
 * The traversal goes from top to bottom (i.e., from the last child to the first), so the first view
 * found that contains the given point is returned.
 *
 * If the point is not inside this view or none of its children are under the point, this view itself is returned.
 *
 * @param x The x-coordinate in pixels.
 * @param y The y-coordinate in pixels.
 * @return The top-most View under the given point, or this view if no child is found.
 */
internal fun ViewGroup.findTopView(x: Int, y: Int): View {
  // A point outside this group still yields the group itself, so callers never receive null.
  if (!this.isPointInBounds(x, y)) return this

  // Later children draw on top, so scanning from the last index finds the top-most hit first.
  for (i in childCount - 1 downTo 0) {
    val child = this.getChildAt(i)
    if (!child.isPointInBounds(x, y)) continue

    // Recursion only descends into groups; a leaf child is returned as is.
    val hit = if (child is ViewGroup) child.findTopView(x, y) else child
    return hit
  }
  return this
}


/**
 * Checks whether a given point is inside this view's bounds.
 *
 * @param x The x-coordinate to check.
 * @param y The y-coordinate to check.
 * @return true if the point is within this view's on-screen bounds, false otherwise.
 */
private fun View.isPointInBounds(x: Int, y: Int): Boolean {
  // Bounds are in screen coordinates, so x and y must be screen coordinates too.
  val location = IntArray(2)
  this.getLocationOnScreen(location)
  val left = location[0]
  val top = location[1]
  val right = left + this.width
  val bottom = top + this.height
  // Both ends are inclusive: a view at left 100 and width 50 matches x from 100 to 150, so a point
  // on a shared edge can match two siblings.
  return x in left..right && y in top..bottom
}
