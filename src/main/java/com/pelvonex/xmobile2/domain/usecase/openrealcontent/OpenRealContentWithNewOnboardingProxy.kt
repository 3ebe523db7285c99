/*
 * Routes each open-real-content request to one of two use cases by the new-onboarding flag. The
 * flag is read first, then flatMapCompletable hands both callbacks unchanged to the chosen use
 * case and returns its Completable. A true flag selects the onboarding variant, which never opens
 * real content; false selects the account-status check.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent

import javax.inject.Inject
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import javax.inject.Singleton

@Singleton
class OpenRealContentWithNewOnboardingProxy @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
    private val openRealContentUseCase: OpenRealContentUseCase,
    private val openRealContentForNewOnboardingUseCase: OpenRealContentForNewOnboardingUseCase
) : IOpenRealContentUseCase {

    override fun handleOpenRealContentAvailability(
        onOpenRealAction: () -> Unit,
        onNotOpenRealAction: () -> Unit
    ): Completable {
        // An error reading the flag ends the Completable with that error before either use case is
        // called.
        return newOnboardingEnabledUseCase.isNewOnboardingEnabled()
            .flatMapCompletable { newOnboardingEnabled ->
                val useCase: IOpenRealContentUseCase = if (newOnboardingEnabled) {
                    openRealContentForNewOnboardingUseCase
                } else {
                    openRealContentUseCase
                }

                useCase.handleOpenRealContentAvailability(onOpenRealAction, onNotOpenRealAction)
            }
    }
}
