package com.pelvonex.webview.domain.models

/**
 * What the web view needs to open a page that expects cookies: the cookies are stored for [url]
 * (the page's domain) and then [redirectUrl] is loaded.
 */
data class WebData(
    val redirectUrl: String,
    val url: String,
    val cookies: List<String>
)
