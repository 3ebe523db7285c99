package com.pelvonex.centralLanguage.ui.selectLanguage

/**
 * A language offered on the select-language screen: its code, the country code of its flag and
 * its name written in the language itself.
 */
data class Language(
    val code: String,
    val displayName: String,
    val selectedDisplayName: String,
)
