package com.pelvonex.navigationCenter.navigation.ui.direction.news

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

class NewsDetailsDirection(
    showTradeBtn: Boolean = true,
    newsKey: String? = null,
    newsKeyBase64: String? = null
) : ExternalModuleDirection() {
    override val deepLink: String =
        "xtbInnerApp://newsDetailsFragment?showTradeBtn=$showTradeBtn&newsKey=$newsKey&newsKeyBase64=$newsKeyBase64"
}
