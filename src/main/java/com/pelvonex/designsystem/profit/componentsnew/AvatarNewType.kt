package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

/**
 * Types of the AvatarNew composable: what it shows, its size, text palette and badge.
 */
interface AvatarNew {
    /**
     * An image, with a placeholder while it loads or when it fails, or text on a palette colour.
     */
    sealed class Type {
        data class Image(
            val imageUrl: ProfitImageType,
            val placeholder: Placeholder = Placeholder.Icon,
        ) : Type()

        data class Text(
            val text: String,
            val color: Color,
        ) : Type()
    }

    /**
     * Shown in place of an image that is loading or failed: the profile icon or text.
     */
    sealed class Placeholder {
        data object Icon : Placeholder()
        data class Text(val text: String) : Placeholder()
    }

    enum class Size { S, M, L, XL }

    enum class Color { AMBER, AMARANTH, AMETHYST, CRYSTAL, GRAVEL }

    /**
     * Icon badge at the bottom-end corner; only L and XL avatars show it.
     */
    data class Indicator(
        val badge: ProfitIcon,
        val style: BadgeIndicator.Style,
    )
}
