package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * Represents the instrument row image.
 *
 * @param image The instrument image.
 * @param loadingPlaceholderRes The placeholder to show while [image] loads. Defaults to null.
 * @param errorPlaceholder The error placeholder to show if [image] fails to load. Defaults to null.
 */
data class InstrumentRowImage(
    val image: ProfitImageType,
    val loadingPlaceholderRes: ProfitImageType.Res? = null,
    val errorPlaceholder: InstrumentLogoErrorPlaceholder? = null,
)
