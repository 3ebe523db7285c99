package com.pelvonex.xui.agreementline

/**
 * One consent shown by an [AgreementLine]: its text, an optional id and link, and whether it must
 * be checked.
 */
data class Agreement(
    val text: String,
    val id: String?,
    val url: String?,
    val alwaysChecked: Boolean,
) {
    /** Whether the user has ticked it; a form keeps its ticks on its own list of agreements. */
    var checked: Boolean = false
}
