/*
 * Card states; getGoogleWalletStatus returns CARD_ADDED or CARD_NOT_ADDED.
 */
package com.pelvonex.eWallet.integration

enum class GoogleWalletStatus {
    CARD_ADDED,
    CARD_NOT_ADDED,
    UNKNOWN,
    DISABLED,
}
