/*
 * Custom ConstraintLayout that inflates the main details layout into itself and shows a
 * BasicDetailsData through bind. Hilt supplies the string formatter used for the side label, so
 * bind must run only after injection. Color attributes in the data are resolved against this
 * view's theme.
 */
package com.pelvonex.xmobile2.ui.positiondetails.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.databinding.MainDetailsBinding
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class BasicDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_BasicDetailsView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Declared before binding: the lazy delegate is created in declaration order, and binding's
     * initializer reads it during construction.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding: MainDetailsBinding =
        MainDetailsBinding.inflate(layoutInflater, this, true)

    fun bind(data: BasicDetailsData) {
        with(binding) {
            typeLabel.apply {
                setBackgroundResource(data.typeBackground)
                setTextColor(context.resolveThemeAttr(data.typeColor))
                text = stringFormatter.getString(data.typeText)
            }
            // Each value is shown with the decimals it carries (the views start at none).
            lotsValue.setPrecision(data.lotsText.scale())
            lotsValue.setValue(data.lotsText)
            // Precision follows the scale set in BasicDetailsFactory, so an open price of 1.23457
            // has scale 5 and shows five decimals.
            openPriceValue.setPrecision(data.openPrice.scale())
            openPriceValue.setValue(data.openPrice)
            profitValue.apply {
                setTextColor(context.resolveThemeAttr(data.profitColor))
                // A null profit gets precision 0 and is still passed to setValue.
                setPrecision(data.profit?.scale() ?: 0)
                setValue(data.profit)
            }
            currencyLabel.apply {
                // The currency label takes the profit color, so it matches the profit's sign.
                setTextColor(context.resolveThemeAttr(data.profitColor))
                text = data.currency
            }
        }
    }

}
