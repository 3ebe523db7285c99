/*
 * Helper-text state for a field; the variant marks the outcome kind, text is nullable in every
 * variant, and None defaults it to null.
 */
package com.pelvonex.eWallet.ui.externalTransfer

sealed interface HelperState {
    val text: String?

    data class None(override val text: String? = null): HelperState

    data class Success(override val text: String?): HelperState

    data class Error(override val text: String?): HelperState
}
