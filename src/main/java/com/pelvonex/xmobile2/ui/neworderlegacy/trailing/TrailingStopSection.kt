/*
 * Display data for the trailing stop section; sectionTitle is a string resource id.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.trailing

import java.math.BigDecimal

data class TrailingStopSection(
    val visible: Boolean,
    val enabled: Boolean,
    val active: Boolean,
    val value: BigDecimal?,
    val sectionTitle: Int,
)
