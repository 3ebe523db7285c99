/*
 * Markers used by the item factory: ≈ before approximate amounts and a dash for missing expiration
 * dates.
 */
package com.pelvonex.xmobile2.ui.pendingorders

internal const val APPROXIMATELY_EQUAL = "≈"

internal const val DASH = "-"
