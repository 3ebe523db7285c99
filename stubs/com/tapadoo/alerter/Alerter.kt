// Stand-in for Tapadoo's Alerter (not served): a plain banner with a text, shown at the top of the
// activity's content for a set time or until clicked. Icon, pulse, swipe and touch settings are
// taken and have no effect. Only the members the app calls.
package com.tapadoo.alerter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class Alerter private constructor(private val activity: Activity) {

    private val banner = TextView(activity).apply { tag = TAG }
    private var durationMs = 3000L
    private var infinite = false
    private var onClick: View.OnClickListener? = null

    fun setBackgroundColorInt(colorInt: Int) = apply { banner.setBackgroundColor(colorInt) }

    fun setText(text: CharSequence) = apply { banner.text = text }

    fun setDuration(milliseconds: Long) = apply { durationMs = milliseconds }

    fun enableInfiniteDuration(infiniteDuration: Boolean) = apply { infinite = infiniteDuration }

    fun setOnClickListener(listener: View.OnClickListener) = apply { onClick = listener }

    fun hideIcon() = this

    fun enableIconPulse(pulse: Boolean) = this

    fun enableSwipeToDismiss() = this

    fun disableOutsideTouch() = this

    fun show() = apply {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@apply
        content.findViewWithTag<View>(TAG)?.let(content::removeView)
        banner.setOnClickListener { view ->
            onClick?.onClick(view)
            content.removeView(banner)
        }
        content.addView(
            banner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP),
        )
        if (!infinite) banner.postDelayed({ content.removeView(banner) }, durationMs)
    }

    companion object {
        private const val TAG = "com.tapadoo.alerter"

        @JvmStatic
        fun create(activity: Activity): Alerter = Alerter(activity)
    }
}
