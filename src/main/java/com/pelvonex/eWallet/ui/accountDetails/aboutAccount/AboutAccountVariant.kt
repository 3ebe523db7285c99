/*
 * The two modes of the about-account page, passed in as a navigation argument.
 */
package com.pelvonex.eWallet.ui.accountDetails.aboutAccount

enum class AboutAccountVariant {
    FULL,
    LIMITED,
}
