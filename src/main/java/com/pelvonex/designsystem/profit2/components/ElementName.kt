/*
 * Declares the value types that describe an element's layout and content: an orientation, a choice
 * of leading graphic, three kinds of badge and a two-step size. All of them are nested in the
 * ElementName interface, so callers refer to them as ElementName.X. Every type only holds
 * read-only data. Apart from the two enums, they compare by value, through generated data-class
 * equality or the hand-written equality in Orientation.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import kotlin.jvm.JvmInline

public interface ElementName {

/**
 * Horizontal carries a vertical alignment that defaults to CENTER. Vertical carries an
 * ElementName.Size with no default, so callers must choose one.
 */
public sealed class Orientation {
    public class Horizontal(
        public val alignment: AlignVertical = AlignVertical.CENTER,
    ) : Orientation() {

        /**
         * Hand-written value equality: two Horizontal instances with the same alignment are equal
         * and hash alike, as a data class would give. Vertical below does the same with size.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Horizontal) return false

            return alignment == other.alignment
        }

        override fun hashCode(): Int {
            return alignment.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(alignment=$alignment)"
        }
    }

    public class Vertical(
        public val size: Size,
    ) : Orientation() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vertical) return false

            return size == other.size
        }

        override fun hashCode(): Int {
            return size.hashCode()
        }

        override fun toString(): String {
            return "Vertical(size=$size)"
        }
    }
}

public enum class AlignVertical {
    TOP,
    CENTER;
}

/**
 * Inside this class the nested names Avatar, Flag, ElementLogo and Icon hide the top-level types
 * of the same name, which is why their Type and Size are written with full package paths.
 */
public sealed class GraphicElement {

    /**
     * A Slot's equality depends on the lambda object it holds, so a newly created lambda gives a
     * value unequal to the previous one.
     */
    public data class Slot(
        public val slot: @Composable (modifier: Modifier) -> Unit,
    ) : GraphicElement()

    public data class Avatar(
        public val type: com.pelvonex.designsystem.profit2.components.Avatar.Type,
        public val size: com.pelvonex.designsystem.profit2.components.Avatar.Size? = null,
    ) : GraphicElement()

    public data class Flag(
        public val type: com.pelvonex.designsystem.profit2.components.Flag.Type,
        public val size: com.pelvonex.designsystem.profit2.components.Flag.Size? = null,
    ) : GraphicElement()

    public data class ElementLogo(
        public val type: com.pelvonex.designsystem.profit2.components.ElementLogo.Type,
        public val size: com.pelvonex.designsystem.profit2.components.ElementLogo.Size? = null,
    ) : GraphicElement()

    public data class Icon(
        public val icon: ProfitIcon,
        public val size: com.pelvonex.designsystem.profit2.components.Icon.Size? = null,
        public val tint: Color? = null,
    ) : GraphicElement()

    /**
     * Unlike the other graphics, size has no default here and must be passed, although null is
     * allowed.
     */
    public data class Provider(
        public val image: ProfitImage.Res,
        public val size: DpSize?,
    ) : GraphicElement()
}

public data class DecorativeBadge(
    val text: String,
    val style: BadgeDecorative.Color,
)

/**
 * As an inline value class it is a distinct type from String at compile time, while usually being
 * represented by the String itself at runtime.
 */
@JvmInline
public value class AssetBadge(
    public val text: String
)

/**
 * Buy and Sell are separate data classes, so two badges with the same text but different kinds are
 * never equal.
 */
public sealed class TransactionBadge {
    public abstract val text: String

    public data class Buy(override val text: String) : TransactionBadge()
    public data class Sell(override val text: String) : TransactionBadge()
}

public enum class Size { SMALL_175, SMALL_300 }

}
