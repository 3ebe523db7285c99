package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * Types of the StateItem composable: its size, the graphic shown above the title and its buttons.
 */
interface StateItem {
    enum class Size { S, M, L }

    /**
     * The image scales with the item size, the icon keeps IconNew.Size.M and the loader has two
     * sizes.
     */
    sealed class GraphicType {
        data class Image(val image: ProfitImageType) : GraphicType()

        /**
         * A null color keeps the icon's own colors.
         */
        data class Icon(val icon: ProfitIcon, val color: Color? = null) : GraphicType()

        data object Loader : GraphicType()
    }

    /**
     * A button under the content; its size follows the item size.
     */
    data class Button(
        val text: String,
        val style: ButtonNew.Style,
        val onClick: () -> Unit,
        val state: ButtonNew.State = ButtonNew.State.ENABLED,
        val iconMode: ButtonNew.IconMode = ButtonNew.IconMode.None,
    )
}
