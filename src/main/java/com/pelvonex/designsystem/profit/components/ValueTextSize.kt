/*
 * Lists three value-text sizes: S, M and L.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
enum class ValueTextSize {
    S, M, L
}
