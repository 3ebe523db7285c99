/*
 * Adapts ViewPager page-change events to optional Kotlin lambdas, passing each event's arguments
 * unchanged to the matching callback.
 */
package com.pelvonex.xui

import androidx.viewpager.widget.ViewPager

internal class OnPageChangeListenerCallbacks : ViewPager.OnPageChangeListener {

    /**
     * A callback left null makes its event a no-op, and each callback can be swapped at any time.
     */
    var pageScrolledCallback: ((Int, Float, Int) -> Unit)? = null
    var pageSelectedCallback: ((Int) -> Unit)? = null
    var scrollStateCallback: ((Int) -> Unit)? = null

    override fun onPageScrollStateChanged(state: Int) {
        scrollStateCallback?.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolledCallback?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageSelectedCallback?.invoke(position)
    }
}
