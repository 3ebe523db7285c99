package com.pelvonex.designsystem.profit.icons

import androidx.compose.runtime.Immutable

/**
 * Sealed, so a when over Res and Url is exhaustive. Used through this interface, the value classes
 * are boxed.
 */
@Immutable
public sealed interface ProfitImageType {
    /**
     * Uses a drawable resource from your application module
     *
     * @property id the id of the drawable to load in your application module
     */
    @JvmInline
    public value class Res(
        public val id: Int,
    ) : ProfitImageType

    /** Uses an image URL */
    @JvmInline
    public value class Url(
        public val url: String,
    ) : ProfitImageType

}
