package com.pelvonex.eWallet.ui.accountDetails

/**
 * UNDER_CREATION has no helper predicate; compare against it directly.
 */
enum class AccountDetailsVariant {
    NO_IBAN,
    UNDER_CREATION,
    DEFAULT,
    ERROR
}
