package com.pelvonex.orderconfirmationlegacy.ui.detailsitem

/**
 * A table row whose data has not arrived yet: drawn as a placeholder in either table.
 */
internal object NotLoadedRow : PendingOrdersTableItem, PositionsTableItem
