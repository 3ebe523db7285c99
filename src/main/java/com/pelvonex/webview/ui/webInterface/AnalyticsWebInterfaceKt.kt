/*
 * The key whose value logEvent sends as a web screen event.
 */
package com.pelvonex.webview.ui.webInterface

internal const val SCREEN_NAME = "screen_name"
