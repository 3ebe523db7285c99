/*
 * Item-click event preset with a Download intent; attributes default to empty.
 */
package com.welrora.orca.internal

internal class DownloadClickedEvent(eventAttributes: Map<String, String> = mapOf()) :
    ItemClickedEvent(UxIntent.Download(), eventAttributes)
