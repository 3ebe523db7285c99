/*
 * Two FAQ pages, each with a fixed English title string.
 */
package com.pelvonex.giveShare.ui.faq

enum class FaqPage(val title: String) {
    I_SEND("I send"),
    I_RECEIVE("I receive"),
}
