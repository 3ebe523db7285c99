package com.pelvonex.xui.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/** The context of the binding's root view. */
@get:JvmName("bindingContextOf")
val ViewBinding.bindingContext: Context
    get() = root.context

/** The context of the binding's root view, as [bindingContext]. */
fun ViewBinding.getBindingContext(): Context = root.context

/** The resources of the binding's root view. */
fun getBindingResources(binding: ViewBinding): Resources = binding.root.resources

/**
 * Takes the overscroll glow off the pager's inner list, so swiping past the first or the last
 * page shows nothing.
 */
fun ViewPager2.configurePager() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/**
 * A click listener that lets one click through per second, like [setDebouncedClickListener].
 */
fun View.setOnSingleClickListener(onClick: () -> Unit) = setDebouncedClickListener(onClick = onClick)
