/*
 * Recipient form pages; pageIndex gives each page's zero-based position, with INDIVIDUAL first.
 */
package com.pelvonex.eWallet.ui.externalTransfer

enum class Page(val pageIndex: Int) {
   INDIVIDUAL(pageIndex = 0),
   COMPANY(pageIndex = 1)
}
