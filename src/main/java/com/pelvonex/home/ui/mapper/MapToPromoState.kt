/*
 * Builds the promotional block for a tile whose details are a promotion. Each ProductType maps to
 * a localized title, a localized subtitle and a drawable resource id from the profit design
 * system. Unlike MapToProductState, every ProductType, HISTORY included, yields a block, so map
 * never returns null.
 */
package com.pelvonex.home.ui.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.ui.component.block.Block
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.R as ProfitDesignSystemR
import javax.inject.Inject

class MapToPromoState @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Only the two string ids are resolved here, and the drawable id is passed through unchanged.
     */
    private fun getTitleSubtitleIcon(
        @StringRes title: Int,
        @StringRes subtitle: Int,
        @DrawableRes icon: Int,
    ): Triple<String, String, Int> =
        Triple(stringFormatter.getString(title), stringFormatter.getString(subtitle), icon)

    @Suppress("MagicNumber")
    fun map(product: ProductType): Block.State.Promo {
        // Titles reuse the same string ids that MapToProductState uses for each product. IKE,
        // IKZE, ISA and PEA share one subtitle string and one drawable and differ only in title.
        val (title, subtitle, icon) = when (product) {
            ProductType.MY_TRADES -> getTitleSubtitleIcon(R.string.ri, R.string.qi, ProfitDesignSystemR.drawable.jk)
            ProductType.IKE -> getTitleSubtitleIcon(R.string.ci, R.string.wi, ProfitDesignSystemR.drawable.mk)
            ProductType.IKZE -> getTitleSubtitleIcon(R.string.ei, R.string.wi, ProfitDesignSystemR.drawable.mk)
            ProductType.ISA -> getTitleSubtitleIcon(R.string.mi, R.string.wi, ProfitDesignSystemR.drawable.mk)
            ProductType.PEA -> getTitleSubtitleIcon(R.string.ti, R.string.wi, ProfitDesignSystemR.drawable.mk)
            ProductType.INTERESTS -> getTitleSubtitleIcon(R.string.hi, R.string.gi, ProfitDesignSystemR.drawable.lk)
            ProductType.INVESTMENT_PLANS -> getTitleSubtitleIcon(R.string.ki, R.string.ji, ProfitDesignSystemR.drawable.ik)
            ProductType.HISTORY -> getTitleSubtitleIcon(R.string.ai, R.string.Zh, ProfitDesignSystemR.drawable.gk)
        }

        return Block.State.Promo(title, subtitle, icon)
    }
}
