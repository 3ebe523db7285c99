/*
 * Drives the make-profile-public screen. UI events come in through onEvent, state changes are
 * copies applied with updateState, one-off alerts go out through emitEffect, and destinations are
 * posted to navigationEvent. Connectivity is observed once the state LiveData initialises, and it
 * feeds isConnected. Confirming makes the profile public and then navigates to a destination
 * derived from the entry data, while the dismiss actions navigate there directly.
 */
package com.pelvonex.social.ui.makepublic

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import com.pelvonex.social.domain.usecase.makepublic.IMakeProfilePublicUseCase
import com.pelvonex.social.domain.usecase.navigation.GetNavigationForSocialEntry
import com.pelvonex.social.ui.makepublic.analytics.IMakeProfilePublicAnalytics
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * The entry data is supplied per screen through the assisted factory, and Dagger injects the
 * remaining dependencies.
 */
internal class MakeProfilePublicViewModel @AssistedInject constructor(
    @Assisted private val entryData: RefinedSocialEntry,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val useCase: IMakeProfilePublicUseCase,
    private val connectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val analytics: IMakeProfilePublicAnalytics
) : BaseMviViewModel<MakeProfilePublicViewState, MakeProfilePublicEvent, MakeProfilePublicEffect>(
    application,
    schedulersFacade,
    "MakeProfilePublicViewModel",
    MakeProfilePublicViewState(),
    logger
) {
    /**
     * Built from Back, an action-only direction and a profile mapping, then invoked with the entry
     * data to pick the destination; profile entries map to the profile screen with their investor
     * id and ownership flag.
     */
    private val navigationForEntry =
        GetNavigationForSocialEntry(
            Back,
            MakeProfilePublicFragmentDirections.toActionOnly(),
            { socialEntry: RefinedSocialEntry.Profile ->
                MakeProfilePublicFragmentDirections.toProfile(socialEntry.investorId, socialEntry.isMyProfile)
            }
        )

    /**
     * Capped at one subscription, matching the single connectivity stream kept here.
     */
    private val internetDisposables = CompositeDisposableWithLeakDetector(
        id = "MakeProfilePublicViewModel::hasInternetConnection",
        maxSubscriptions = 1,
        logger = logger
    )

    private fun navigateToEntry() {
        navigationEvent.postValue(navigationForEntry(entryData))
    }

    private fun observeInternetConnection() {
        // Clearing first drops any earlier stream, so a repeated init does not open a second
        // subscription past the cap.
        internetDisposables.clear()
        connectionStateDataProvider.observeConnectivity()
            .subscribeOnIo(
                onNext = { connected -> updateState { it.copy(isConnected = connected) } }
            )
            .addTo(internetDisposables)
    }

    private fun makeProfilePublic() {
        analytics.trackPublicProfileEdit()
        updateState { it.copy(isLoading = true) }

        // doOnError logs and shows the error alert, then onErrorComplete swallows the failure, so
        // navigation to the entry destination still happens after a failed request.
        useCase.makeProfilePublic()
            .doOnError {
                logger.logFeatureError(it, FeatureKey.SOCIAL)
                emitEffect(MakeProfilePublicEffect.ShowGeneralErrorAlerter)
            }
            .onErrorComplete()
            .andThen(Single.fromCallable { navigationForEntry(entryData) })
            .subscribeOnIo(
                onError = {
                    logger.logFeatureError(it, FeatureKey.SOCIAL)
                    emitEffect(MakeProfilePublicEffect.ShowGeneralErrorAlerterAndGoBack)
                },
                onSuccess = {
                    navigationEvent.postValue(it)
                    updateState { it.copy(isLoading = false) }
                }
            )
    }

    override fun onStateLiveDataInit() {
        super.onStateLiveDataInit()
        observeInternetConnection()
    }

    fun onEvent(event: MakeProfilePublicEvent) {
        when (event) {
            MakeProfilePublicEvent.OnMakeProfilePublicClick -> makeProfilePublic()
            // Both dismiss actions navigate straight to the entry destination without calling the
            // use case.
            MakeProfilePublicEvent.OnCloseClicked -> navigateToEntry()
            MakeProfilePublicEvent.OnRemindMeLaterClicked -> navigateToEntry()
        }
    }

    @AssistedFactory
    interface IMakeProfilePublicViewModelFactory {
        fun create(entryData: RefinedSocialEntry): MakeProfilePublicViewModel
    }
}
