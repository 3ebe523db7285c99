/*
 * Data Binding adapters that let layout XML set view properties through custom attributes. The
 * generated binding code calls each function with the bound value whenever that value changes. The
 * functions share no state and need no call order. Several integer adapters treat 0 as no resource
 * and leave the view unchanged. The two bindingisRTL adapters are told apart by their target type,
 * TextView or LinearLayoutCompat.
 */
package com.pelvonex.xui.extensions.bindings

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.pelvonex.xui.empty.EmptyView
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.extensions.resolveThemeAttr

@BindingAdapter("android:requestFocusIf")
fun requestFocusIf(view: View, requestFocus: Boolean) {
    // Only a true value acts; false never clears focus that the view already holds.
    if (requestFocus) {
        view.requestFocus()
    }
}

@BindingAdapter("android:bold")
fun setBold(textView: TextView, isBold: Boolean) {
    if (isBold) {
        textView.setTypeface(null, Typeface.BOLD)
    } else if (!isBold) {
        textView.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Double) {
    // The cast throws ClassCastException unless the parent is a LinearLayout. Writing the params
    // back at the next step makes the view request a new layout, so the weight takes effect.
    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
    layoutParams.weight = weight.toFloat()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:textRes")
fun setTextRes(textView: TextView, @StringRes text: Int) {
    // Resource id 0 is never valid, so 0 keeps the current text instead of failing the lookup.
    if (text != 0) {
        textView.text = textView.context.resources.getText(text)
    }
}

@BindingAdapter("font")
fun setFontRes(textView: TextView, @FontRes font: Int) {
    if (font != 0) {
        textView.typeface = ResourcesCompat.getFont(textView.context, font)
    }
}

@BindingAdapter("android:visible")
fun setVisible(view: View, visible: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view also gives up its space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("android:background")
fun setBackgroundRes(view: View, @DrawableRes resource: Int) {
    view.setBackgroundResource(resource)
}

@BindingAdapter("android:textColorAttr")
fun setTextColorAttr(textView: TextView, @AttrRes colorAttribute: Int) {
    // As with the other integer adapters, 0 leaves the colour unchanged.
    if (colorAttribute != 0) {
        textView.setTextColor(textView.context.resolveThemeAttr(colorAttribute))
    }
}

@BindingAdapter("android:selectedPosition")
fun Spinner.setSelectedPosition(position: Int) {
    this.setSelection(position)
}

@BindingAdapter("image")
fun AppCompatImageView.loadLogo(logoUrl: String) {
    // A fresh base request is built on each call and cloned before load, so load and into never
    // change the builder held in request.
    InstrumentLogoRequest(Glide.with(this)).request
        .clone()
        .load(logoUrl)
        .into(this)
}

@BindingAdapter("imageRes")
fun setImageRes(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("bindingisRTL")
fun TextView.setRtlAlignment(enable: Boolean) {
    // RIGHT and LEFT are absolute gravities, not START and END, so the alignment does not flip
    // with the layout direction.
    if (enable) {
        textDirection = View.TEXT_DIRECTION_RTL
        gravity = Gravity.RIGHT
    } else {
        textDirection = View.TEXT_DIRECTION_LTR
        gravity = Gravity.LEFT
    }
}

@BindingAdapter("progress")
fun setProgressValue(view: ProgressBar, value: Float) {
    // Otherwise the fraction is truncated toward zero, so 42.9 gives 42. ProgressBar clamps the
    // result to its own range.
    if (value.isNaN()) {
        view.progress = 0
    } else {
        view.progress = value.toInt()
    }
}

@BindingAdapter("bindingisRTL")
fun LinearLayoutCompat.setEndGravity(enable: Boolean) {
    if (enable) {
        gravity = Gravity.RIGHT
    } else {
        gravity = Gravity.LEFT
    }
}

@BindingAdapter("setup")
fun EmptyView.setupEmptyView(settings: EmptyViewSettings?) {
    // A null settings value leaves the view as it is.
    settings?.let { this.setup(it) }
}

@BindingAdapter("onFocusChangeListener")
fun bindFocusListener(view: View, listener: View.OnFocusChangeListener) {
    view.onFocusChangeListener = listener
}

@BindingAdapter("onFocusChange")
fun bindFocusAction(text: EditText, action: () -> Unit) {
    // This replaces any listener already set. The action runs only when the field gains focus.
    text.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        when (hasFocus) {
            true -> action()
            false -> {
                // Do nothing
            }
        }
    }
}
