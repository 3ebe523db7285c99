/*
 * One shared object that fits in both table item types.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsitem

object NotLoadedRow : PendingOrdersTableItem, PositionsTableItem
