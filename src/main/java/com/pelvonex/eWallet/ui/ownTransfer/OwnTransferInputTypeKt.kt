/*
 * Swaps an input side for the other; the exhaustive when must gain a branch if the enum grows.
 */
package com.pelvonex.eWallet.ui.ownTransfer

fun OwnTransferInputType.opposite(): OwnTransferInputType = when (this) {
  OwnTransferInputType.INPUT_FROM -> OwnTransferInputType.INPUT_TO
  OwnTransferInputType.INPUT_TO -> OwnTransferInputType.INPUT_FROM
}
