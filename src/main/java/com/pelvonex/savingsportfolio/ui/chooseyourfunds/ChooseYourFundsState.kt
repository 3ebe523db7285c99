/*
 * Holds everything the choose-your-funds screen draws, as one immutable value that the mapper
 * replaces with copies on each change. Lists use persistent immutable collections to match the
 * @Immutable promise made to Compose. The defaults describe an empty, not-loading screen with a
 * risk range of 2 to 6 and filters holding three empty lists with both flags off.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ChooseYourFundsState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val selectedFundsNumber: Int = 0,
    val selectedFundIds: ImmutableList<InstrumentId> = persistentListOf(),
    val maxSelectedFundsLimit: Int = 0,
    val maxInstrumentsExceeded: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val warningText: String = "",
    val nextButtonLowerText: String = "",
    val selectedRiskRange: IntRange = IntRange(2, 6),
    val fundItems: ImmutableList<FundItem> = persistentListOf(),
    val offset: Int = 0,
    val filters: Filters = Filters(persistentListOf(), persistentListOf(), persistentListOf(), hasEarnings = false, longHistory = false),
    val areFiltersDefault: Boolean = true,
    val isShowMoreVisible: Boolean = false,
) : MviState
