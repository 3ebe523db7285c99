/*
 * A suspend contract that maps an investment-plans navigation context to home-view NavDirections,
 * which may be null.
 */
package com.pelvonex.homeCommon.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.homeCommon.domain.model.InvestmentPlansNavigationContext

public interface IGetHomeViewInvestmentPlansDirections {

    public suspend operator fun invoke(navigationContext: InvestmentPlansNavigationContext): NavDirections?

}
