/*
 * Exposes the repository's free-funds stream with consecutive equal amounts dropped.
 */
package com.pelvonex.freeFunds.domain.usecase

import com.pelvonex.freeFunds.IObserveFreeFundsXapi
import com.pelvonex.freeFunds.data.repository.IFreeFundsRepository
import javax.inject.Inject

class ObserveFreeFundsXapi @Inject constructor(private val freeFundsRepository: IFreeFundsRepository) :
    IObserveFreeFundsXapi {
    /**
     * Equality is BigDecimal.equals, which also compares scale, so 1.0 followed by 1.00 both pass
     * through.
     */
    override operator fun invoke() = freeFundsRepository.observeFreeFunds().distinctUntilChanged()
}
