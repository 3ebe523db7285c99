/*
 * Declares an empty internal object with no constants, properties or functions.
 */
package com.pelvonex.instrumentinfo.ui.content.financial.stock

internal object StockFinancialPageConstants {
}
