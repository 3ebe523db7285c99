/*
 * A single-line banner text view that starts hidden and is styled entirely in code from theme
 * attributes and dimensions. Callers change it either from a MarketBar model through bindMarketBar
 * or from a plain string through showText, and each call sets visibility and text together.
 */
package com.pelvonex.xmobile2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xui.R
import com.pelvonex.xui.extensions.resolveThemeAttr

class ClosedMarketBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        visibility = View.GONE
        height = resources.getDimensionPixelSize(R.dimen.d)
        gravity = Gravity.CENTER
        text = resources.getText(com.pelvonex.localizations.R.string.bp)
        val paddingHorizontal =
            resources.getDimensionPixelSize(R.dimen.i)
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        setBackgroundColor(context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.G7))
        // getDimension already returns pixels, so the size is applied with the pixel unit to avoid
        // scaling by density a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.n))
        setTextColor(context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.M7))
    }

    internal fun bindMarketBar(marketBar: MarketBar) {
        visibility = if (marketBar.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // marketBar.text is a string resource id, and the text is updated even when the bar is
        // hidden, so it is current when the bar is next shown.
        text = context.getText(marketBar.text)
    }

    fun showText(newText: String, showBar: Boolean) {
        visibility = if (showBar) {
            View.VISIBLE
        } else {
            View.GONE
        }
        text = newText
    }
}
