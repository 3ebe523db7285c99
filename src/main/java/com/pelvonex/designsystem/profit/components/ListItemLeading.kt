/*
 * Models what can sit in the leading slot of a list item as a closed set of variants: a checkbox,
 * a radio button, an icon, an instrument logo, or nothing. Each variant writes its own equals,
 * hashCode and toString over its properties, so variants compare by value. Callbacks are compared
 * with their own equals, which for ordinary lambdas is identity. A chosen variant is passed as the
 * leading value of ListItemViewState, where it becomes part of that class's equality and hash.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.RadioButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Deprecated("")
sealed class ListItemLeading {

    /**
     * Two CheckBox values are equal only when checked, enabled and the same callback object all
     * match, so a lambda created anew on each call makes otherwise identical instances unequal.
     */
    class CheckBox(
        val checked: Boolean,
        val enabled: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit
    ) : ListItemLeading() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckBox) return false

            if (checked != other.checked) return false
            if (enabled != other.enabled) return false
            if (onCheckedChange != other.onCheckedChange) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hashes are 1231 for true and 1237 for false. With checked=true and
            // enabled=true this gives 1231, then 31*1231+1231 = 39392, and after that the
            // callback's hash is folded in.
            var result = checked.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + onCheckedChange.hashCode()
            return result
        }

        override fun toString(): String {
            return "CheckBox(checked=$checked, enabled=$enabled, onCheckedChange=$onCheckedChange)"
        }
    }

    /**
     * No constructor arguments are taken and all three properties have private setters, so values
     * can only be set from inside this class; selected starts as false.
     */
    class RadioButton protected constructor() : ListItemLeading() {

        var selected: Boolean = false
            private set
        /**
         * state and onSelectedChange are lateinit, so equals, hashCode and toString throw
         * UninitializedPropertyAccessException if they are called before both are assigned.
         */
        lateinit var state: RadioButtonNew.State
            private set
        lateinit var onSelectedChange: (Boolean) -> Unit
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RadioButton) return false

            if (selected != other.selected) return false
            if (state != other.state) return false
            if (onSelectedChange != other.onSelectedChange) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selected.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + onSelectedChange.hashCode()
            return result
        }

        override fun toString(): String {
            return "RadioButton(selected=$selected, state=$state, onSelectedChange=$onSelectedChange)"
        }
    }
    class Icon(
        val icon: ProfitIcon,
        val iconClick: (() -> Unit)? = null
    ) : ListItemLeading() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (icon != other.icon) return false
            if (iconClick != other.iconClick) return false
            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            // A missing click handler counts as 0, so an Icon without one hashes to 31 times the
            // icon's hash.
            result = 31 * result + (iconClick?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Icon(icon=$icon, iconClick=$iconClick)"
        }
    }

    class InstrumentLogo(
        val image: ProfitImageType,
        val placeholder: InstrumentLogoErrorPlaceholder?
    ) : ListItemLeading() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstrumentLogo) return false

            if (image != other.image) return false
            if (placeholder != other.placeholder) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            // A null placeholder counts as 0, so two logos with equal images and no placeholder
            // are equal and hash alike.
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InstrumentLogo(image=$image, placeholder=$placeholder)"
        }
    }

    /**
     * Singleton for an empty slot, and the default leading value of ListItemViewState; the fixed
     * hash is consistent with equals because there is only one instance.
     */
    object None : ListItemLeading() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        override fun hashCode(): Int {
            return 1343155755
        }

        override fun toString(): String {
            return "None"
        }
    }
}
