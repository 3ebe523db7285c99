package com.pelvonex.browseview.ui.themes

internal class ThemeRowsProvider : IThemeRowsProvider {
    /**
     * An empty companion lets extension functions be declared on ThemeRowsProvider.Companion.
     */
    companion object
}
