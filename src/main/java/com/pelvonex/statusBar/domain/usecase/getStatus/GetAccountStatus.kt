/*
 * Builds a status-bar Status stream from onboarding, login and CRM state. While new onboarding is
 * enabled, the status is ActivateAccount(true). Otherwise, demo accounts get an InvestRealMoney
 * prompt and real accounts get a status chosen from the CRM account status. Callers off the home
 * screen get Empty unless retirement is enabled.
 */
package com.pelvonex.statusBar.domain.usecase.getStatus

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.statusBarCommon.IGetAccountStatus
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class GetAccountStatus @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase
) : IGetAccountStatus {

    private fun observeAccountStatusWithOnboarding(): Observable<Status> {
        // switchMap drops the previous inner stream each time the onboarding flag emits, so only
        // the latest flag value drives the status.
        return newOnboardingEnabledUseCase
            .observeNewOnboardingEnabled().toObservable().switchMap { isNewOnboardingEnabled ->
                if (isNewOnboardingEnabled) {
                    Observable.fromCallable { Status.ActivateAccount(true) }
                } else {
                    val observeCurrentAccounts = loginDataUseCase.getSettings().toObservable()
                    val observeCrmInfo = crmInfoRepository.observeCrmInfo()
                    val observeIsOlderTradingAccount = loginDataUseCase.getTradingData().toObservable()

                    // combineLatest waits until all three sources have emitted once, then
                    // recomputes the status on any later emission from any of them.
                    Observable.combineLatest(
                        observeCurrentAccounts,
                        observeCrmInfo,
                        observeIsOlderTradingAccount,
                        { currentAcc, crmInfo, isOlderTradingAccount ->
                            if (currentAcc.serverType == ServerType.DEMO) {
                                // The trading-data value is used as a flag here: true gives
                                // SWITCH_TO_REAL and false gives REGISTER.
                                if (isOlderTradingAccount) {
                                    Status.InvestRealMoney(IntelligentButtonAction.SWITCH_TO_REAL)
                                } else {
                                    Status.InvestRealMoney(IntelligentButtonAction.REGISTER)
                                }
                            } else {
                                // Rejected, Completed and Compliance all give
                                // ActivateAccount(false). Any CRM status not listed here falls to
                                // Empty.
                                when (crmInfo.accountStatus) {
                                    AccountStatus.Rejected,
                                    AccountStatus.Completed,
                                    AccountStatus.Compliance,
                                    -> Status.ActivateAccount(false)

                                    AccountStatus.Verified -> Status.VerifyAccount
                                    AccountStatus.Open -> Status.DepositMoney
                                    else -> Status.Empty
                                }
                            }
                        }
                    )
                }
            }
    }

    /**
     * Because this is lazy, the pipeline is built on first use, and the same Observable instance
     * is handed to every later home-screen caller.
     */
    private val accountStatusWithOnboarding by lazy { observeAccountStatusWithOnboarding() }

    private fun emptyStatus() = Status.Empty

    /**
     * For example, isHome=false with retirement disabled emits one Empty and then completes. With
     * isHome=true, the retirement flag is never checked.
     */
    override fun getAccountStatus(isHome: Boolean): Observable<Status> =
        if (!isHome && !featureAvailability.isRetirementEnabled()) {
            Observable.fromCallable { emptyStatus() }
        } else {
            accountStatusWithOnboarding
        }
}
