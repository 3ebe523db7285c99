package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage

/**
 * BadgeIndicator - indicator shown over an image, with position, size and tone options.
 * 
 * Usage example:
 * ```
 * BadgeIndicator.Type.Image(
 *     image = ProfitImage.Res(Res.drawable.flag),
 *     position = BadgeIndicator.Position.BOTTOM_END
 * )
 * ```
 */
sealed interface BadgeIndicator {
    
    /**
     * Position of the indicator relative to the parent image.
     */
    enum class Position {
        /** Top-left corner */
        TOP_START,
        
        /** Top-right corner */
        TOP_END,
        
        /** Bottom-left corner */
        BOTTOM_START,
        
        /** Bottom-right corner */
        BOTTOM_END,
        
        /** Center of the image */
        CENTER
    }
    
    /**
     * Size of the indicator.
     */
    enum class Size {
        /**
         * Entries are declared from the smallest numeric suffix to the largest, so their ordinal
         * order follows the same ranking.
         */
        SMALL_100,
        
        SMALL_150,
        
        SMALL_200,
        
        SMALL_250,
        
        SMALL_300
    }
    
    /**
     * Visual style/tone of the indicator.
     */
    enum class Style {
        /** Information tone */
        INFO,
        
        /** Success tone */
        SUCCESS,
        
        /** Danger tone */
        DANGER,

        /** Warning tone */
        WARNING
    }
    
    /**
     * Type of indicator content to display.
     */
    sealed class Type {
        /**
         * Every variant must supply a position, so the indicator can be placed without first
         * checking which kind it is.
         */
        abstract val position: Position
        
        /**
         * Image indicator.
         * 
         * @property image The image to display in the badge
         * @property position Position relative to parent
         */
        data class Image(
            val image: ProfitImage.Res,
            override val position: Position
        ) : Type()
        
        /**
         * Simple dot indicator.
         * 
         * @property color Optional color
         * @property position Position relative to parent
         */
        data class Dot(
            val color: androidx.compose.ui.graphics.Color? = null,
            override val position: Position
        ) : Type()
        
        /**
         * Icon indicator.
         * 
         * @property icon The icon to display
         * @property style Visual style/tone of the icon
         * @property position Position relative to parent
         */
        data class Icon(
            val icon: ProfitIcon,
            val style: Style,
            override val position: Position
        ) : Type()

        /**
         * Market status indicator.
         * 
         * @property state Market state to display
         * @property position Position relative to parent
         */
        data class Market(
            val state: MarketState,
            override val position: Position
        ) : Type()
    }
    
    /**
     * Used by Type.Market. Any exhaustive when over these states must handle each new entry that
     * is added here.
     */
    enum class MarketState {
        OPEN, CLOSED, PRE_OPEN
    }
}
