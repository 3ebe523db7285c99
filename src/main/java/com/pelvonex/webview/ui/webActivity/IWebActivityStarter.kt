/*
 * Contract for opening the web screen for a given web command.
 */
package com.pelvonex.webview.ui.webActivity

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

@Deprecated("[WEBVIEW] use navigation mechanism")
interface IWebActivityStarter{
    fun start(webCommand: WebCommand)
}
