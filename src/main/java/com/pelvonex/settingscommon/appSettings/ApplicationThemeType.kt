/*
 * Theme choices, each carrying the string resource id used as its display name.
 */
package com.pelvonex.settingscommon.appSettings

import androidx.annotation.StringRes

import com.pelvonex.localizations.R

enum class ApplicationThemeType(@StringRes val themeName: Int) {
    SYSTEM(R.string.uW),
    LIGHT(R.string.fW),
    DARK(R.string.ZV);
}
