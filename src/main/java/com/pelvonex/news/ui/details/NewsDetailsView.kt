/*
 * Shows a news body as HTML in a WebView. Setting either body or rtlEnabled re-renders at once.
 * Each render wraps the body in a fixed stylesheet and, if needed, a right-to-left body tag. It
 * then loads the result under a fixed https base URL with UTF-8 text/html.
 */
package com.pelvonex.news.ui.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NewsDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {

    var rtlEnabled: Boolean? = null
        set(value) {
            field = value
            // Every assignment triggers a full reload, so setting both properties renders twice.
            render()
        }
    var body: String? = null
        set(value) {
            field = value
            render()
        }

    init {
        with(settings) {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = false
            setGeolocationEnabled(false)
            allowContentAccess = false
            javaScriptEnabled = true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun render() {
        // A null body renders as an empty document with no stylesheet at all.
        var data = body?.let {
            "<style type=\"text/css\"> @font-face{font-family: WebViewFont; src: url(\"file:///android_asset/fonts/roboto_light.ttf\")} body{font-family: WebViewFont; font-size: 16px} " +
                "img{display: inline; height: auto; max-width: 100%} iframe{display: inline; height:auto; max-width: 100%} " +
                "#disclaimer {color:  #939597;font-style: italic;font-size: 80%} </style>" + it
        } ?: ""
        // Null counts as false, so only an explicit true switches the page to right-to-left.
        if (rtlEnabled == true) {
            data = "<body dir=\"rtl\">$data</body>"
        }
        loadDataWithBaseURL("https://www.broker.example", data, "text/html", "UTF-8", null)
    }
}
