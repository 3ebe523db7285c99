/*
 * Marker interface for theme row providers; it declares no members.
 */
package com.pelvonex.browseview.ui.themes

interface IThemeRowsProvider
