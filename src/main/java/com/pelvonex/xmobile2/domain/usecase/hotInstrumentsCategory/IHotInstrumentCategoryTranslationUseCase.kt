/*
 * Contract for turning category display names or short codes into HotInstrumentCategory values,
 * and for turning a category back into its display text.
 */
package com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory

interface IHotInstrumentCategoryTranslationUseCase {
    fun mapFullNameToCategory(fullName: String): HotInstrumentCategory
    fun mapNameToCategory(name: String): HotInstrumentCategory
    fun getCategoryTranslation(category: HotInstrumentCategory): String
}
