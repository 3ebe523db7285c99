package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitImage

/**
 * Image avatars carry a Placeholder, which defaults to Icon; text avatars carry a Color instead.
 */
interface Avatar {

    /**
     * Avatar color.
     */
    enum class Color {
        DEFAULT,
        AMARANTH,
        AMBER,
        AMETHYST,
        CRYSTAL,
    }

    /**
     * Size of the avatar.
     */
    enum class Size {
        SMALL_300,
        SMALL_400,
        MEDIUM_500,
        LARGE_800,
        LARGE_1000,
    }

    /**
     * Avatar placeholder.
     */
    sealed class Placeholder {

        /**
         * Avatar text placeholder.
         */
        data class Text(val text: String) : Placeholder()

        /**
         * Avatar icon placeholder.
         */
        data object Icon : Placeholder()
    }

    /**
     * Avatar type.
     */
    sealed class Type {

        /**
         * Avatar image type.
         */
        data class Image(
            val image: ProfitImage,
            val placeholder: Placeholder = Placeholder.Icon,
        ) : Type()

        /**
         * Avatar text type.
         */
        data class Text(val text: String, val color: Color) : Type()
    }
}
