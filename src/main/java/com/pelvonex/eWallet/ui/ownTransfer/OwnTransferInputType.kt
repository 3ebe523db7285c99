/*
 * Tells apart the two amount inputs, the from side and the to side.
 */
package com.pelvonex.eWallet.ui.ownTransfer

enum class OwnTransferInputType {
  INPUT_FROM,
  INPUT_TO
}
