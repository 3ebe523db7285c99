/*
 * Models what can sit in the trailing slot of a list item: a checkbox, a switch, value text, a
 * radio button, an icon, a rating, or nothing. Each variant uses the same hand-written value
 * equality as the leading variants, with the same 31-multiplier hash and null handling. Unlike the
 * leading radio button, the trailing one takes its values through a public constructor and
 * defaults its state to enabled. The chosen variant goes into ListItemViewState as its trailing
 * value.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.RadioButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Deprecated("")
sealed class ListItemTrailing {

    class CheckBox(
        val checked: Boolean,
        val enabled: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit
    ) : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckBox) return false

            if (checked != other.checked) return false
            if (enabled != other.enabled) return false
            if (onCheckedChange != other.onCheckedChange) return false

            return true
        }

        override fun hashCode(): Int {
            // With checked=false and enabled=true this gives 1237, then 31*1237+1231 = 39578,
            // before the callback hash is added.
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
     * Switch has the same fields and hash layout as CheckBox, so equal values give equal hashes.
     * Because equals checks the exact class, a Switch still never equals a CheckBox.
     */
    class Switch(
        val checked: Boolean,
        val enabled: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit
    ) : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Switch) return false

            if (checked != other.checked) return false
            if (enabled != other.enabled) return false
            if (onCheckedChange != other.onCheckedChange) return false

            return true
        }

        override fun hashCode(): Int {
            var result = checked.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + onCheckedChange.hashCode()
            return result
        }

        override fun toString(): String {
            return "Switch(checked=$checked, enabled=$enabled, onCheckedChange=$onCheckedChange)"
        }
    }

    /**
     * Wraps one ValueTextViewState and hands both equality and hashing to it, so its hash is
     * exactly the wrapped state's hash.
     */
    class Text(val valueTextViewState: ValueTextViewState) : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            if (valueTextViewState != other.valueTextViewState) return false

            return true
        }

        override fun hashCode(): Int {
            return valueTextViewState.hashCode()
        }

        override fun toString(): String {
            return "Text(valueTextViewState=$valueTextViewState)"
        }
    }

    /**
     * state defaults to RadioButtonNew.State.ENABLED, so callers can leave it out. Selection and
     * state are kept separately, and both take part in equality.
     */
    class RadioButton(
        val selected: Boolean,
        val state: RadioButtonNew.State = RadioButtonNew.State.ENABLED,
        val onSelectedChange: (Boolean) -> Unit
    ) : ListItemTrailing() {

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
    ) : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (icon != other.icon) return false
            if (iconClick != other.iconClick) return false
            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            // No click handler counts as 0 in the hash, matching the null comparison in equals.
            result = 31 * result + (iconClick?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Icon(icon=$icon, iconClick=$iconClick)"
        }
    }

    /**
     * Equality and hash come only from the wrapped RatingLength.
     */
    class Rating(val ratingLength: RatingLength) : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rating) return false

            if (ratingLength != other.ratingLength) return false

            return true
        }

        override fun hashCode(): Int {
            return ratingLength.hashCode()
        }

        override fun toString(): String {
            return "Rating(ratingLength=$ratingLength)"
        }
    }

    /**
     * Singleton for an empty slot and the default trailing value. Its toString is "None", the same
     * as the leading None, so log output does not tell the two apart.
     */
    object None : ListItemTrailing() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        override fun hashCode(): Int {
            return -696188321
        }

        override fun toString(): String {
            return "None"
        }
    }
}
