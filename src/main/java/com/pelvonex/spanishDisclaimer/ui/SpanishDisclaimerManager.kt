/*
 * Turns CRM info updates into navigation to the disclaimer screen. Only open-account emissions
 * pass, and consecutive equal ones are dropped. Each remaining one fetches the disclaimer, and
 * switchMapSingle discards a fetch still pending when newer info arrives. A result becomes a
 * SpanishDirection only when it is not flagged as an error and has a non-empty consent phrase.
 */
package com.pelvonex.spanishDisclaimer.ui

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.domain.usecase.ISpanishDisclaimerUseCase
import io.reactivex.rxjava3.core.Observable

internal class SpanishDisclaimerManager @Inject constructor(
    private val spanishDisclaimerUseCase: ISpanishDisclaimerUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
) : ISpanishDisclaimerManager {
    override fun observeAccountStatus(): Observable<NavDirections> =
        crmInfoRepository.observeCrmInfo()
            .filter { it.accountStatus == AccountStatus.Open }
            .distinctUntilChanged()
            .switchMapSingle { spanishDisclaimerUseCase.getDisclaimer() }
            .filter { shouldShowDisclaimer(it) }
            .map { getSpanishDirection(it) }

    private fun getSpanishDirection(response: SpanishDisclaimer): NavDirections {
        return SpanishDirection(response)
    }

    private fun shouldShowDisclaimer(disclaimer: SpanishDisclaimer) =
        !disclaimer.error && disclaimer.consent.isNotEmpty()
}
