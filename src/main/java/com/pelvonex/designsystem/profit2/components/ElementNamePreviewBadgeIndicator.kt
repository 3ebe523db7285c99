/*
 * Turns a badge indicator type into its class simple name, or "null".
 */
package com.pelvonex.designsystem.profit2.components

internal object ElementNamePreviewBadgeIndicator : (BadgeIndicator.Type?) -> String {

    override fun invoke(type: BadgeIndicator.Type?): String {
        return type?.javaClass?.simpleName ?: "null"
    }
}
