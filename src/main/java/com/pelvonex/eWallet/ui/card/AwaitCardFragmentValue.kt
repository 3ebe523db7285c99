/*
 * Passes the card lock flag straight back, unchanged and without suspending.
 */
package com.pelvonex.eWallet.ui.card

internal suspend fun awaitCardFragmentValue(isCardLocked: Boolean): Boolean = isCardLocked
