// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation; only its pre-AndroidX 2.2.0 is
// served): a row of tabs, each an icon over its title, one of them current. A tap on a tab asks the
// listener, which may refuse the change. Only the members the app calls.
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Each change rebuilds the whole row as plain TextViews, one per item with its icon above its
 * title, and the current tab stands out only by text size, title visibility and full alpha (others
 * are at 0.6). The library instead animates the selection and tints tabs with its accent and
 * inactive colours.
 */
class AHBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    private val items = mutableListOf<AHBottomNavigationItem>()
    private var listener: OnTabSelectedListener? = null
    private var titleState = TitleState.SHOW_WHEN_ACTIVE
    private var activeTextSize = 14f
    private var inactiveTextSize = 12f
    private var current = 0

    val currentItem: Int get() = current

    init {
        orientation = HORIZONTAL
    }

    fun setTitleState(titleState: TitleState) {
        this.titleState = titleState
        render()
    }

    fun setDefaultBackgroundColor(color: Int) = setBackgroundColor(color)

    fun setTitleTextSizeInSp(activeSize: Float, inactiveSize: Float) {
        activeTextSize = activeSize
        inactiveTextSize = inactiveSize
        render()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun addItems(items: List<AHBottomNavigationItem>) {
        this.items.addAll(items)
        render()
    }

    fun removeAllItems() {
        items.clear()
        current = 0
        render()
    }

    fun setCurrentItem(position: Int, useCallback: Boolean) {
        if (position !in items.indices) return
        if (useCallback && listener?.onTabSelected(position, position == current) == false) return
        current = position
        render()
    }

    private fun render() {
        removeAllViews()
        items.forEachIndexed { position, item ->
            val selected = position == current
            addView(
                TextView(context).apply {
                    text = if (titleState == TitleState.ALWAYS_HIDE ||
                        (titleState == TitleState.SHOW_WHEN_ACTIVE && !selected)
                    ) "" else item.title
                    gravity = Gravity.CENTER
                    isSelected = selected
                    alpha = if (selected) 1f else 0.6f
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) activeTextSize else inactiveTextSize)
                    setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0)
                    setOnClickListener { setCurrentItem(position, true) }
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
            )
        }
    }
}
