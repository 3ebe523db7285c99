/*
 * Contract reporting, as a single Boolean, whether savings portfolio is visible.
 */
package com.pelvonex.accountconfiguration

import io.reactivex.rxjava3.core.Single

interface ISavingsPortfolioVisibilityUseCase {
  fun isSavingsPortfolioVisible(): Single<Boolean>
}
