package com.pelvonex.instruments.domain.translation

import com.pelvonex.instruments.ISubAssetClassTranslationUseCase
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.localizations.IStringFormatter
import javax.inject.Inject

/**
 * A sub asset class with a localized string of its name shows that string, any other its name.
 */
class SubAssetClassTranslationUseCase @Inject constructor(
    private val formatter: IStringFormatter
) : ISubAssetClassTranslationUseCase {

    override fun translateSubAssetClass(subAssetClass: SubAssetClass): String =
        formatter.getStringByName(subAssetClass.value, LOCALIZATIONS_PACKAGE).ifEmpty { subAssetClass.value }

    private companion object {
        const val LOCALIZATIONS_PACKAGE = "com.pelvonex.localizations"
    }
}
