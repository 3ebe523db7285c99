/*
 * Drives a bottom sheet that lets the user switch their own profile to public. A make-public click
 * first reports analytics for the location given at creation. It then reads the current public
 * flag once, and either requests visibility or fails with an already-public error. The button is
 * disabled while that chain runs. Completion closes the sheet through an effect; any error
 * re-enables the button and emits either an already-public toast or a logged general error alert.
 */
package com.pelvonex.social.ui.gopublicpopup

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails
import com.pelvonex.social.domain.usecase.myprofile.visibility.IMyProfileVisibilityUseCase
import com.pelvonex.social.exception.InvestorAlreadyPublicException
import com.pelvonex.social.ui.gopublicpopup.analytics.IMakeProfilePublicBottomSheetAnalytics
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Completable

/**
 * The location is passed in through the assisted factory rather than the injection graph, so
 * whoever opens the sheet supplies where it came from.
 */
class MyProfileMakeProfilePublicPopupViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val myProfileVisibilityUseCase: IMyProfileVisibilityUseCase,
    private val observeMyProfileDetails: ObserveMyProfileDetails,
    private val analytics: IMakeProfilePublicBottomSheetAnalytics,
    @Assisted private val location: MakeProfilePublicBottomSheetLocation
) : BaseMviViewModel<MakeMyProfilePublicPopupState, MakeMyProfilePublicPopupEvent, MakeMyProfilePublicPopupEffect>(
    application,
    schedulersFacade,
    "MyProfileMakeProfilePublicPopupViewModel",
    MakeMyProfilePublicPopupState(),
    logger
) {

    @AssistedFactory
    interface IMyProfileMakeProfilePublicPopupViewModelFactory {
        fun create(location: MakeProfilePublicBottomSheetLocation): MyProfileMakeProfilePublicPopupViewModel
    }

    private fun closeBottomSheet() = emitEffect(MakeMyProfilePublicPopupEffect.CloseMakeMyProfilePublicBottomSheet)

    /**
     * Takes only the first details emission and ends the subscription there; if the stream
     * completes without emitting, firstOrError fails with a non-matching error that falls into the
     * general error branch below.
     */
    private fun isMyProfilePublic() = observeMyProfileDetails.observeDetails().map { it.isPublic }.firstOrError()

    private fun setVisibilityToPublic() {
        // Analytics is recorded before the check runs, so a click is counted even when the profile
        // is already public or the request fails.
        analytics.track(location)
        // An already-public profile is turned into an error rather than a silent completion, so
        // the user sees a toast and the sheet stays open instead of closing.
        isMyProfilePublic().flatMapCompletable { isProfilePublic ->
            if (isProfilePublic) {
                Completable.error(InvestorAlreadyPublicException())
            } else {
                myProfileVisibilityUseCase.makeProfileVisible()
            }
        }.doOnSubscribe { updateState { it.copy(isMakePublicButtonEnabled = false) } }
            .subscribeOnBackground(
                onError = { error ->
                    // re-enable the button so the user can retry
                    updateState { it.copy(isMakePublicButtonEnabled = true) }
                    if (error is InvestorAlreadyPublicException) {
                        emitEffect(MakeMyProfilePublicPopupEffect.ShowProfileAlreadyPublicToast)
                    } else {
                        // Only unexpected failures are logged; the already-public case is an
                        // expected outcome and is not logged.
                        logger.logFeatureError(error, FeatureKey.SOCIAL)
                        emitEffect(MakeMyProfilePublicPopupEffect.ShowGeneralErrorAlerter)
                    }
                }, onComplete = {
                    closeBottomSheet()
                }
            )
    }

    /**
     * Any event other than these two is ignored.
     */
    fun handleEvent(event: MakeMyProfilePublicPopupEvent) {
        if (event is MakeMyProfilePublicPopupEvent.OnMakeMyProfilePublicClick) {
            setVisibilityToPublic()
        } else if (event is MakeMyProfilePublicPopupEvent.OnCloseMakeMyProfilePublicBottomSheet) {
            closeBottomSheet()
        }
    }
}
