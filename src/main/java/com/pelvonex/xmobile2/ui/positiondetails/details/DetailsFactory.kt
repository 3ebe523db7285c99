/*
 * Sealed base for detail rows, in which each object carries only its title resource. createItem
 * builds a DetailsItem from the object itself, that title and the text from describe, which picks
 * the format by which object this is.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import androidx.annotation.StringRes
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator.PositionExtendedDetails
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem

sealed class DetailsFactory(
    @StringRes private val title: Int
) {
    fun createItem(
        state: PositionExtendedDetails,
        precision: Int,
        tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase
    ) = DetailsItem(
        type = this,
        title = title,
        value = describe(state, precision, tradeOriginTranslationUseCase)
    )
}
