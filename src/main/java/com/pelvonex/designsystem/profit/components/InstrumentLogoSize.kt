/*
 * Deprecated size scale whose L, M and S values InstrumentLogo maps to dimensions.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
enum class InstrumentLogoSize {
    L, M, S
}
