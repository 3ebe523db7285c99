/*
 * Direction of the transfer, passed to the screen as a navigation argument.
 */
package com.pelvonex.retirement.ui.accountTransfer

enum class AccountTransferMode {
    TRANSFER_FROM,

    TRANSFER_TO,
}
