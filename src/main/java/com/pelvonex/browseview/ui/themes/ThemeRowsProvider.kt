/*
 * Injectable IThemeRowsProvider implementation with no members and an empty companion.
 */
package com.pelvonex.browseview.ui.themes

import javax.inject.Inject

internal class ThemeRowsProvider @Inject constructor() : IThemeRowsProvider {
    companion object
}
