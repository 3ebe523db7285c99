package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage

sealed interface ElementLogo {
    sealed class Type {
        /**
         * Placeholder.Icon is qualified because inside Type the bare name Icon means Type.Icon.
         */
        data class Logo(val logo: ProfitImage.Url, val placeholder: Placeholder = Placeholder.Icon) : Type()
        /**
         * Image takes a colour with no default, while Icon falls back to Color.DEFAULT.
         */
        data class Image(val image: ProfitImage.Res, val color: ElementLogo.Color) : Type()
        data class Text(val text: String) : Type()
        /**
         * Bare Color resolves to ElementLogo.Color here, the same type Image names in full.
         */
        data class Icon(val icon: ProfitIcon, val color: Color = Color.DEFAULT) : Type()
    }

    sealed class Placeholder {
        data object Icon : Placeholder()
        data class Text(val text: String) : Placeholder()
    }

    enum class Color {
        DEFAULT,
        AMARANTH,
        AMETHYST,
        AMBER,
        CRYSTAL,
    }

    enum class Size {
        SMALL_300,
        SMALL_400,
        MEDIUM_500,
        MEDIUM_600,
        LARGE_800,
    }
}
