package com.pelvonex.retirement.ui.accountClosure

/**
 * Data class that holds all the string resources used by Account Closure screen, to separate the strings by product
 */
internal data class AccountClosureStrings(
    val header: String,
    val title: String,
    val description: String,
    val confirmButton: String,
    val cancelButton: String,
    val errorTitle: String,
    val errorDescription: String,
)
