/*
 * Raw inputs for a row. A null subtitleValue makes CreateVolumeRow build a single-line row.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

import java.math.BigDecimal

internal data class RowData(
    val value: BigDecimal,

    val hasAction: Boolean = false,

    val subtitleValue: BigDecimal? = null,
)
