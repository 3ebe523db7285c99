/*
 * Holds the beneficiaries screen state: the loaded form configuration, setup flags, and one view
 * state per beneficiary row, with two flags derived on each read.
 */
package com.pelvonex.retirement.ui.beneficiaries

import com.pelvonex.retirementAccount.domain.model.Configuration
import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class BeneficiariesState(
    val beneficiariesFormConfigurationResource: Resource<Configuration>,
    val isSetUpModeNew: Boolean,
    private val isDeleteBeneficiaryButtonAlwaysVisible: Boolean,
    val areInitialBeneficiariesAdded: Boolean,
    val beneficiaryViewStates: ImmutableList<BeneficiaryViewState> = persistentListOf()
) : MviState {
    /**
     * True only for Resource.Success; every other Resource subtype gives false.
     */
    val hasSuccessfulConfiguration: Boolean
        get() = beneficiariesFormConfigurationResource is Resource.Success

    /**
     * With the flag false, one row hides the delete button and two rows show it.
     */
    val shouldShowDeleteButton: Boolean
        get() = isDeleteBeneficiaryButtonAlwaysVisible || beneficiaryViewStates.size > 1
}
