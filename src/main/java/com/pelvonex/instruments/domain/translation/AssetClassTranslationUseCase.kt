package com.pelvonex.instruments.domain.translation

import com.pelvonex.instruments.IAssetClassTranslationUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import javax.inject.Inject

/**
 * The category name picks the ETF name for cash ETFs; otherwise the asset class names itself.
 */
class AssetClassTranslationUseCase @Inject constructor(
    private val formatter: IStringFormatter
) : IAssetClassTranslationUseCase {

    override fun translateCategory(assetClass: AssetClass, categoryName: String): String =
        formatter.getString(assetClass.getNameRes(categoryName))
}
