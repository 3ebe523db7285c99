package com.pelvonex.eWallet.ui.accountDetails

/**
 * The state of the account details shown below the balance.
 */
enum class AccountDetailsVariant {
    NO_IBAN,
    UNDER_CREATION,
    DEFAULT,
    ERROR
}
