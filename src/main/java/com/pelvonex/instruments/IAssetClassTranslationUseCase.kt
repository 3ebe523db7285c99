/*
 * Maps an asset class and a category name to a translated string.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.AssetClass

interface IAssetClassTranslationUseCase {
    fun translateCategory(assetClass: AssetClass, categoryName: String): String
}
