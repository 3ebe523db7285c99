/*
 * Distinguishes CFD order groups from cash order groups.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

enum class OrderGroupType {
    CFD, CASH
}
