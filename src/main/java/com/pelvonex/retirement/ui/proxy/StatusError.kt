package com.pelvonex.retirement.ui.proxy

/**
 * An account status that blocks the retirement screens, with the localized title and text to show.
 */
internal class StatusError(
    val title: String,
    val text: String,
) : Exception(title)
