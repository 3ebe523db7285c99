/*
 * Builds the logo entry shown inside a product block from a domain Item. The entry holds an image
 * loaded from the item's logo URL with a text placeholder, an optional percentage value and a
 * badge flag.
 */
package com.pelvonex.home.ui.mapper

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.home.domain.model.Item
import com.pelvonex.home.ui.component.block.Block
import com.pelvonex.home.ui.component.block.toProfitBlockValue
import javax.inject.Inject

class MapToLogoItem @Inject constructor(private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase) {

    @Suppress("MagicNumber")
    fun toLogoItem(item: Item): Block.State.Product.LogoItem {
        // Only Position details carry a value. For any other details type, or a null value,
        // secondValue is null and the logo shows no value. Pending details instead switch on the
        // badge indicator.
        val secondValue = (item.details as? Item.Details.Position)?.value?.toProfitBlockValue {
            it.formatPercentOrDefault(bigDecimalTranslationUseCase)
        }
        return Block.State.Product.LogoItem(
            type = InstrumentLogoNew.Type.Image(
                image = ProfitImageType.Url(item.logoUrl),
                placeholder = InstrumentLogoNew.Placeholder.Text(text = item.placeholderText),
            ),
            value = secondValue,
            isBadgeIndicatorVisible = item.details is Item.Details.Pending,
        )
    }
}
