/*
 * Bundles the header text, the immutable list of requirement rows and the button label.
 */
package com.pelvonex.retirement.ui.accountRequirements

import kotlinx.collections.immutable.PersistentList

data class AccountRequirementsContent(
    val headerText: String,
    val accountRequirements: PersistentList<AccountRequirement>,
    val buttonText: String,
)
