/*
 * Bundles a list item's content, leading and trailing slots, enabled flag and click handler into
 * one value whose equality covers all five properties. The Immutable annotation lets Compose treat
 * it as stable, so it can skip work when an equal instance arrives.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Deprecated("")
@Immutable
class ListItemViewState(
    val type: ListItemType,
    val leading: ListItemLeading = ListItemLeading.None,
    val trailing: ListItemTrailing = ListItemTrailing.None,
    val enabled: Boolean = true,
    val onClick: (() -> Unit)? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItemViewState) return false

        if (type != other.type) return false
        if (leading != other.leading) return false
        if (trailing != other.trailing) return false
        if (enabled != other.enabled) return false
        // Handlers compare by their own equals, so a lambda recreated for each build makes two
        // otherwise equal states differ.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + leading.hashCode()
        result = 31 * result + trailing.hashCode()
        result = 31 * result + enabled.hashCode()
        // A null onClick counts as 0, matching how equals treats two null handlers.
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListItemViewState(type=$type, leading=$leading, trailing=$trailing, enabled=$enabled, onClick=$onClick)"
    }
}
