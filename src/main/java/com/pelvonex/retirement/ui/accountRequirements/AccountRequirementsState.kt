/*
 * Screen state holding only the requirements content, wrapped as loading, success or error.
 */
package com.pelvonex.retirement.ui.accountRequirements

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class AccountRequirementsState(
    val content: Resource<AccountRequirementsContent>
) : MviState
