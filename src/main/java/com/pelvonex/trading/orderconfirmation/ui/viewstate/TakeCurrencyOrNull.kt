package com.pelvonex.trading.orderconfirmation.ui.viewstate

import com.pelvonex.instruments.IGetCurrencyByAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import javax.inject.Inject

/**
 * The currency that follows a price level (open price, take profit, stop loss), as the
 * instruments module gives it per asset class, or null where it gives none.
 */
class TakeCurrencyOrNull @Inject constructor(
    private val getCurrencyByAssetClass: IGetCurrencyByAssetClass,
) {

    operator fun invoke(assetClass: AssetClass, instrumentCurrency: String): String? =
        getCurrencyByAssetClass.getCurrency(assetClass, instrumentCurrency).takeIf { it.isNotEmpty() }
}
