/*
 * Custom LinearLayout that inflates the order main details layout into itself on construction and
 * fills it from OrderBasicDetailsData. Callers build the data with OrderBasicDetailsDataFactory
 * and pass it to bind; each call overwrites all displayed values.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvonex.xmobile2.databinding.OrderMainDetailsBinding
import com.pelvonex.xui.extensions.resolveThemeAttr

class OrderBasicDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the inflater is fetched only when first read, which happens during the binding
     * initializer below.
     */
    private val layoutInflaterLazy = lazy { LayoutInflater.from(context) }

    private val layoutInflater: LayoutInflater
        get() = layoutInflaterLazy.value

    /**
     * Must stay declared after layoutInflaterLazy, since property initializers run in order and
     * the lazy would still be unset otherwise; attaching to this makes the layout a child of the
     * view.
     */
    private val binding: OrderMainDetailsBinding = OrderMainDetailsBinding.inflate(layoutInflater, this, true)

    fun bind(data: OrderBasicDetailsData) {
        binding.typeView.apply {
            setBackgroundResource(data.typeBackground)
            // typeColor holds a theme attribute, so it is resolved through the view's context to
            // get the actual colour.
            setTextColor(context.resolveThemeAttr(data.typeColor))
            text = data.typeText
        }

        binding.lotsView.text = data.lotsText
        binding.openPriceView.text = data.openPrice
    }
}
