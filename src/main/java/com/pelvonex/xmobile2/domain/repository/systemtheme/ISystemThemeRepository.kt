/*
 * Declares a check of whether the system uses a dark theme.
 */
package com.pelvonex.xmobile2.domain.repository.systemtheme

interface ISystemThemeRepository {
    fun isSystemInDarkTheme(): Boolean
}
