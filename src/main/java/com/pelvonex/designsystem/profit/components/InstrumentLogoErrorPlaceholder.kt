/*
 * Deprecated closed choice of what to show when an instrument logo fails, holding either an image
 * resource or a text.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Deprecated("")
sealed interface InstrumentLogoErrorPlaceholder {
    data class Image(val errorImage: ProfitImageType.Res) : InstrumentLogoErrorPlaceholder
    data class Text(val errorText: String) : InstrumentLogoErrorPlaceholder
}
