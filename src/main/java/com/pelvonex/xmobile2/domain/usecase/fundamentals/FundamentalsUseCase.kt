/*
 * Loads fundamentals for an instrument only when its asset class supports them. It takes the first
 * emission of the observed instrument and drops it unless IsFundamentalAvailableUseCase accepts
 * its asset class and category. Only then does it fetch from the fundamentals repository. Failures
 * are logged and then swallowed, so the result is either a value or empty.
 */
package com.pelvonex.xmobile2.domain.usecase.fundamentals

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.data.abigail.fundamentals.repo.IFundamentalsRepository
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class FundamentalsUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val isFundamentalAvailableUseCase: IsFundamentalAvailableUseCase,
    private val fundamentalsRepository: IFundamentalsRepository,
    private val logger: ILogger,
) :
    IFundamentalsUseCase {
    override fun getFundamentals(instrumentId: String): Maybe<Fundamentals> {
        // firstElement takes a single snapshot of the instrument. If the stream completes without
        // emitting, the Maybe is empty and nothing is fetched.
        return instrumentRepository.observeInstrument(instrumentId).firstElement()
            .filter { isFundamentalAvailableUseCase.isAvailable(it.assetClass, it.category) }
            .flatMap {
                fundamentalsRepository.fetchFundamentals(instrumentId)
            }
            .doOnError {
                // Errors from the instrument lookup or the fetch are logged as warnings.
                // onErrorComplete then turns them into an empty completion, so callers see no
                // fundamentals instead of a failure.
                logger.logWarningException(it)
            }
            .onErrorComplete()
    }
}
