/*
 * Plain enum of twelve entry-point constants that, unlike its sibling argument types, does not
 * implement Parcelable.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

enum class EWalletEntryPoint {
    ENTRY, DASHBOARD, SHOW_PIN, SHOW_EPIN, CHANGE_PIN, CHANGE_EPIN, CARD_DETAILS,
    CARD_DELETE, SETTINGS, EXTERNAL_TRANSFER_CONFIRMATION, OWN_TRANSFER_CONFIRMATION, CHANGE_LIMITS
}
