/*
 * Shared dash shown by detail rows whose value is absent or zero.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

internal const val PLACEHOLDER = "-"
