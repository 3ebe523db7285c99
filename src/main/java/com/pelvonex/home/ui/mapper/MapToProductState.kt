/*
 * Builds the content block for a product tile from its loaded data, picking localized title and
 * subtitle strings for each ProductType. INTERESTS shows only its profit. The other products show
 * value, profit, up to three item logos and a count of the rest. HISTORY yields null, and
 * MapToTileState then produces no tile state.
 */
package com.pelvonex.home.ui.mapper

import androidx.annotation.StringRes
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.domain.model.Tile
import com.pelvonex.home.ui.component.block.Block
import com.pelvonex.home.ui.component.block.toBlockValue
import com.pelvonex.home.ui.component.block.toProfitBlockValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

class MapToProductState @Inject constructor(
    private val mapToLogoItem: MapToLogoItem,
    private val stringFormatter: IStringFormatter,
) {

    private fun getTitleAndSubtitle(@StringRes title: Int, @StringRes subtitle: Int): Pair<String, String> =
        stringFormatter.getString(title) to stringFormatter.getString(subtitle)

    fun map(product: ProductType, data: Tile.Details.Data): Block.State.Product? {
        // The when supplies the title pair, but the HISTORY branch returns from map directly, so
        // the code below never sees HISTORY.
        val (title, subtitleVal) = when (product) {
            ProductType.MY_TRADES -> getTitleAndSubtitle(R.string.ri, R.string.pi)
            ProductType.IKE -> getTitleAndSubtitle(R.string.ci, R.string.bi)
            ProductType.IKZE -> getTitleAndSubtitle(R.string.ei, R.string.di)
            ProductType.ISA -> getTitleAndSubtitle(R.string.mi, R.string.li)
            ProductType.PEA -> getTitleAndSubtitle(R.string.ti, R.string.si)
            ProductType.INTERESTS -> getTitleAndSubtitle(R.string.hi, R.string.fi)
            ProductType.INVESTMENT_PLANS -> getTitleAndSubtitle(R.string.ki, R.string.ii)
            ProductType.HISTORY -> return null
        }

        return if (product == ProductType.INTERESTS) {
            // A null profit leaves firstValue null. For INTERESTS no logos, second value or count
            // are set, and the subtitle is always shown.
            val firstValue = data.profit?.let { profit -> profit.toProfitBlockValue { it.formatWithPrecision(2) } }
            Block.State.Product(
                title = title,
                subtitle = subtitleVal,
                firstValue = firstValue,
            )
        } else {
            // Amounts are formatted to two decimal places. Logos take the first three items, while
            // otherCount is based on data.count rather than items.size. For example, count 5 gives
            // otherCount 2, and a count of 3 or less gives null.
            @Suppress("MagicNumber")
            Block.State.Product(
                title = title,
                subtitle = if (data.items.isNotEmpty()) null else subtitleVal, // the subtitle should be null if logo would be drawn
                firstValue = data.value.toBlockValue { it.formatWithPrecision(2) },
                secondValue = data.profit?.let { it.toProfitBlockValue { value -> value.formatWithPrecision(2) } },
                logos = data.items.take(3).map { mapToLogoItem.toLogoItem(it) }.toPersistentList(),
                otherCount = if (data.count > 3) data.count - 3 else null,
            )
        }
    }
}
