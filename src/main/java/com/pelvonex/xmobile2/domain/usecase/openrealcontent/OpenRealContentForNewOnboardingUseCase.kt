/*
 * Answers the open-real-content request for the new onboarding flow without ever opening real
 * content: the returned Completable, when subscribed, runs the not-open callback and then posts an
 * onboarding activation dialog to the dialog bus.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent

import javax.inject.Inject
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.accountDialogs.ui.accountStatus.OnboardingActivateAccountDialog
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Completable

class OpenRealContentForNewOnboardingUseCase @Inject constructor(
    private val dialogEventBus: Store<DialogType>,
    private val schedulersFacade: ISchedulersFacade
) : IOpenRealContentUseCase {

    override fun handleOpenRealContentAvailability(
        onOpenRealAction: () -> Unit,
        onNotOpenRealAction: () -> Unit
    ): Completable {
        // Both steps run on the subscribing thread, in this order, since no scheduler is applied
        // here.
        return Completable.fromAction {
            onNotOpenRealAction()
            dialogEventBus.accept(OnboardingActivateAccountDialog())
        }
    }
}
