/*
 * Deep-link route to news details, carrying a trade-button flag and news keys.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.news

import android.net.Uri
import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

class NewsDetailsDirection(
    showTradeBtn: Boolean = true,
    newsKey: String? = null,
    newsKeyBase64: String? = null
) : ExternalModuleDirection() {
    /**
     * Uri.encode escapes the keys, as Base64 text may hold +, / or =.
     */
    override val deepLink: String =
        "xtbInnerApp://newsDetailsFragment?showTradeBtn=$showTradeBtn&newsKey=${Uri.encode(newsKey)}&newsKeyBase64=${Uri.encode(newsKeyBase64)}"
}
