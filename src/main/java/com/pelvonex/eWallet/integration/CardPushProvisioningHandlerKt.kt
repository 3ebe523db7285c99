/*
 * Result codes compared by logResult; values match Android's Activity result codes.
 */
package com.pelvonex.eWallet.integration

internal const val RESULT_OK: Int = -1

internal const val RESULT_CANCELED: Int = 0
