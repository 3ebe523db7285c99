/*
 * Maps a SubAssetClass to a translated display string.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass

interface ISubAssetClassTranslationUseCase {
    fun translateSubAssetClass(subAssetClass: SubAssetClass): String
}
