/*
 * Sends a web view open event to the log creator, passing the command's toString form under the
 * key "command" and the URL under "url".
 */
package com.pelvonex.webview.domain

import javax.inject.Inject
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

class LogWebViewCommandAndUrl @Inject constructor(
    private val logCreator: ILogCreator
) {

    fun logCommandAndUrl(url: String, command: WebCommand) {
        logCreator.logOpenWebView(mapOf("command" to command.toString(), "url" to url))
    }
}
