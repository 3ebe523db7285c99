package com.pelvonex.internalTransfers.ui.utils

import java.math.BigDecimal

/**
 * Parses a decimal string that may use a comma as separator and contain spaces into [BigDecimal].
 */
fun String.parseDecimal(): BigDecimal = BigDecimal(replace(",", ".").replace(" ", ""))
