/*
 * Extension helpers for views, text fields, keyboards, insets, lists, pagers and theme colours,
 * each acting only on its receiver with no shared state. The colour helpers share one path: a
 * value or enabled flag picks a theme attribute, resolveThemeAttr resolves it through the
 * context's theme via resolveAttrData, and the resulting int becomes a tint or text colour. The
 * keyboard helpers branch on API level, using the view's insets controller from Android R and a
 * posted InputMethodManager call below it.
 */
package com.pelvonex.xui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xui.TextWatcherCallbacks
import java.math.BigDecimal

/**
 * Does nothing when no layout manager is set, and the result is then null instead of Unit.
 */
fun RecyclerView.scrollToTop() = layoutManager?.scrollToPosition(0)

fun Drawable?.setDrawableColor(@ColorInt color: Int) {
    // Only these three drawable types are recoloured, and any other type, or null, is left
    // unchanged.
    when (this) {
        is ShapeDrawable -> paint.color = color
        is GradientDrawable -> setColor(color)
        is ColorDrawable -> this.color = color
    }
}

fun EditText.addTextChangeCallbacks(
    afterTextChange: ((String) -> Unit)? = null,
    beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
) {
    // The String callback is adapted to the Editable slot by converting the text first, and a null
    // callback stays null.
    this.addTextChangedListener(
        TextWatcherCallbacks(
            afterTextChangedCallback = afterTextChange?.let { callback -> { editable -> callback(editable.toString()) } },
            beforeTextChangedCallback = beforeTextChanged,
            onTextChangedCallback = onTextChanged,
        ),
    )
}

fun EditText.showKeyboard(flags: Int) {
    // Returns early when the view cannot take focus. From R onward the flags argument is not used.
    if (!requestFocus()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    } else {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        post { imm.showSoftInputNow(this@showKeyboard, flags) }
    }
}

private fun InputMethodManager.showSoftInputNow(view: View, flags: Int) {
    showSoftInput(view, flags)
}

fun View.handleImeInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val sysBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // With the keyboard shown, the margin is the keyboard height minus the system bar inset it
        // covers: an IME bottom of 900 with a bar of 48 gives 852. Without a keyboard it drops to
        // 0, replacing any earlier bottom margin.
        val additionalBottomMargin = if (imeInsets.bottom > 0) imeInsets.bottom - sysBarsInsets.bottom else 0

        (view.layoutParams as MarginLayoutParams).apply {
            // The view's layout params must be MarginLayoutParams, or the cast above throws.
            setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                additionalBottomMargin,
            )
        }.also {
            view.layoutParams = it
        }

        // Consuming the insets keeps them from being dispatched on to child views.
        WindowInsetsCompat.CONSUMED
    }
}

inline fun AppCompatEditText.addAfterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No implementation needed
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No implementation needed
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

fun Fragment.popBackStackTwice() {
    // Each call pops one destination, and the second pop is attempted even if the first finds
    // nothing to pop.
    findNavController().popBackStack()
    findNavController().popBackStack()
}

/**
 * The lookup is deferred to first access and then cached, so the id must be in this view's
 * hierarchy by then.
 */
fun <T : View> View.bindView(@IdRes res: Int): Lazy<T> = lazy { findViewById<T>(res) }

fun <T : View> RecyclerView.ViewHolder.bindViewHolder(@IdRes res: Int): Lazy<T> = lazy { itemView.findViewById<T>(res) }

fun RecyclerView.resetRecyclerView() {
    itemAnimator = null
    adapter = null
    layoutManager = null
}

fun View.setDebouncedClickListener(interval: Long = 1000, onClick: () -> Unit) {
    // The listener captures this variable, so each call keeps its own timestamp.
    var lastClickTime = 0L

    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // Clicks within the interval of the last accepted click are dropped without restarting the
        // window. With 1000 ms, clicks at 5000, 5600 and 6000 run, skip and run. The first click
        // always runs because the timestamp starts at 0.
        if (currentClickTime - lastClickTime >= interval) {
            lastClickTime = currentClickTime

            onClick()
        }
    }
}

/**
 * Buttons, being TextViews, get a text colour change, and other views are left as they are.
 */
fun View.applyDisabledTint(
    context: Context,
    hasToDisable: Boolean,
) = when (this) {
    is ImageView -> setImageTint(context, hasToDisable)
    is TextView -> applyDisabledTextColor(context, hasToDisable)
    else -> Unit
}

private fun ImageView?.setImageTint(
    context: Context,
    hasToDisable: Boolean,
) {
    // SRC_IN keeps the image's alpha shape but fills it with attribute Q2 when disabling and w
    // otherwise.
    this?.setColorFilter(
        context.resolveThemeAttr(if (hasToDisable) R.attr.Q2 else R.attr.w),
        PorterDuff.Mode.SRC_IN,
    )
}

private fun TextView?.applyDisabledTextColor(
    context: Context,
    hasToDisable: Boolean,
) {
    this?.setTextColor(context.resolveThemeAttr(if (hasToDisable) R.attr.Q2 else R.attr.M))
}

val ViewBinding.context: Context
    get() = root.context

val ViewBinding.resources: Resources
    get() = root.context.resources

fun BigDecimal?.resolveValueColor(context: Context) = context.resolveThemeAttr(getProfitColorAttr())

/**
 * BigDecimal comparison ignores scale, so 0.00 counts as zero and maps to M. Null maps to Q2,
 * positive values to g1 and negative ones to R4.
 */
fun BigDecimal?.getProfitColorAttr(): Int =
    when {
        this == null -> R.attr.Q2
        this > BigDecimal.ZERO -> R.attr.g1
        this < BigDecimal.ZERO -> R.attr.R4
        else -> R.attr.M
    }

fun Resources.Theme.resolveAttrData(@AttrRes attribute: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references to the final value, so data holds the value
    // itself, such as a colour int.
    resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun Context.resolveThemeAttr(@AttrRes attribute: Int): Int = theme.resolveAttrData(attribute)

fun View.hideKeyboard(flags: Int) {
    // Unlike showKeyboard, no focus is requested first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    } else {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        post { imm.hideSoftInputNow(this@hideKeyboard, flags) }
    }
}

private fun InputMethodManager.hideSoftInputNow(view: View, flags: Int) {
    hideSoftInputFromWindow(view.windowToken, flags)
}

// Scales the touch slop of the pager's inner RecyclerView through reflection.
fun ViewPager2.scaleRecyclerTouchSlop(multiplier: Int = 4) {
    // A missing field or refused access leaves the pager as it was, because those exceptions are
    // swallowed.
    try {
        val rvField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        rvField.isAccessible = true
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // If either field holds an unexpected type, the function returns without changing
        // anything.
        val recyclerView = rvField.get(this) as? RecyclerView ?: return
        val touchSlop = touchSlopField.get(recyclerView) as? Int ?: return
        // The current value is multiplied, so a slop of 8 with the default multiplier of 4 becomes
        // 32, and a second call on the same pager makes it 128.
        touchSlopField.set(recyclerView, touchSlop * multiplier)
    } catch (e: NoSuchFieldException) {
        // No implementation needed
    } catch (e: IllegalArgumentException) {
        // No implementation needed
    } catch (e: IllegalAccessException) {
        // No implementation needed
    }
}
