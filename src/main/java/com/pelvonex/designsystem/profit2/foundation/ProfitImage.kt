/*
 * Sealed, so a when over Res and Url is exhaustive; Res takes a drawable id and is constructible
 * only in-module, Url is an inline wrapper.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface ProfitImage {
    open class Res internal constructor(@param:DrawableRes @field:DrawableRes val resId: Int) : ProfitImage

    @JvmInline
    value class Url(
        val url: String,
    ) : ProfitImage
}
