/*
 * Web command carrying a page title and a URL. The web-view deeplink path builds it with an empty
 * title.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomUrl(val title: String, val url: String) : WebCommand()
