/*
 * Chooses how much position data createState builds; the factory defaults to WHOLE_DATA.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

enum class PositionsListVariant {
    LIMITED,
    WHOLE_DATA,
}
