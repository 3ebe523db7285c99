package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * Instrument logo component for displaying instrument icons or placeholders.
 *
 * ## Features
 * - Image logo: shows provided image, with placeholder fallback
 * - Text logo: shows text
 * - Default logo: standard placeholder
 *
 * @see InstrumentLogoNewType
 * @see InstrumentNameNew.Logo
 */
interface InstrumentLogoNew {
    /**
     * Content type of the logo component.
     *
     * - [Image]: displays an actual logo image
     * - [Text]: displays text
     * - [Default]: displays standard fallback
     *
     * @see Image
     * @see Text
     */
    sealed class Type {
        /**
         * Displays instrument logo image.
         *
         * @property image Logo image to display
         * @property placeholder Fallback placeholder (default: [Placeholder.Icon])
         */
        data class Image(
            val image: ProfitImageType,
            val placeholder: Placeholder = Placeholder.Icon,
        ) : Type()

        /**
         * Displays text.
         *
         * @property text Text to display
         */
        data class Text(
            val text: String,
        ) : Type()

        /** Displays default placeholder. */
        data object Default : Type()
    }

    /**
     * Fallback for [Type.Image]. An Image built without a placeholder gets [Icon]; [Text] shows
     * its own text instead.
     */
    sealed class Placeholder {
        data object Icon : Placeholder()
        data class Text(
            val text: String,
        ) : Placeholder()
    }

    /**
     * Size of the instrument logo.
     */
    enum class Size {
        /**
         * Constants run S, M, XM, L. Ordinal and compareTo follow this order, so reordering them
         * changes comparisons.
         */
        S,
        M,
        XM,
        L,
    }

    @Deprecated("Deprecated")
    sealed class ErrorPlaceholder {
        /**
         * Takes only a [ProfitImageType.Res], which is narrower than the image in [Type.Image].
         */
        data class Image(
            val image: ProfitImageType.Res,
        ) : ErrorPlaceholder()

        data class Text(
            val text: String,
        ) : ErrorPlaceholder()
    }
}
