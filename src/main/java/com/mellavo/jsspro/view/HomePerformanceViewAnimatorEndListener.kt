/*
 * Adapts Animator.AnimatorListener to one lambda that runs only when an animation ends, ignoring
 * start, cancel and repeat events.
 */
package com.mellavo.jsspro.view

import android.animation.Animator

class HomePerformanceViewAnimatorEndListener(private val action: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
