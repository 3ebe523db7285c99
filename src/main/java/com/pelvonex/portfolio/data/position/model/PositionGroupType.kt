/*
 * Lists the two kinds of position group, CFD and cash.
 */
package com.pelvonex.portfolio.data.position.model

enum class PositionGroupType {
    CFD, CASH,
}
