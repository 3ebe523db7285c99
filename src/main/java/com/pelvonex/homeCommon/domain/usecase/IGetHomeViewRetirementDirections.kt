/*
 * A suspend contract that maps a retirement navigation context to home-view NavDirections, which
 * may be null.
 */
package com.pelvonex.homeCommon.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.homeCommon.domain.model.RetirementsNavigationContext

public interface IGetHomeViewRetirementDirections {

    public suspend operator fun invoke(navigationContext: RetirementsNavigationContext): NavDirections?

}
