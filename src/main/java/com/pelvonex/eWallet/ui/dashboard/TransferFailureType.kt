/*
 * Kinds of transfer failure: a general one and a temporary action block.
 */
package com.pelvonex.eWallet.ui.dashboard

enum class TransferFailureType {
    DEFAULT, ACTION_TEMPORARILY_BLOCKED
}
