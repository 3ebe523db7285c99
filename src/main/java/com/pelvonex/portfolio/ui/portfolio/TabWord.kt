package com.pelvonex.portfolio.ui.portfolio

/**
 * A tab's word: its title, or where the title's text is empty, the page's name in the code in words
 * ("OPEN_POSITIONS" and "MyTrades" say "Open positions" and "My trades").
 */
internal fun String.orPageName(name: String): String = ifEmpty {
    name.replace(Regex("(?<=[a-z])(?=[A-Z])|_"), " ").lowercase().replaceFirstChar { it.uppercase() }
}
