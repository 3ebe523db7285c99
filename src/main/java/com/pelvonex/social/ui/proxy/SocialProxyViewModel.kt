/*
 * Decides where a social entry request should lead and emits that navigation once the state
 * LiveData is initialised. onStateLiveDataInit first checks whether social features are available,
 * and returns Back if they are not. Otherwise checkIfRegistrationNeeded either routes to
 * registration, or refines the entry data and maps it through getNavDirections. A successful
 * result is posted to navigationEvent. A failure is logged and handled in onError, which opens a
 * private investor's profile where an id is known and otherwise emits a go-back-with-error effect.
 */
package com.pelvonex.social.ui.proxy

import android.app.Application

import androidx.navigation.NavDirections

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.social.domain.usecase.navigation.GetNavigationForSocialEntry
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData
import com.pelvonex.social.domain.usecase.personstatus.IPersonStatusUseCase
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Single

internal class SocialProxyViewModel @AssistedInject constructor(
  @Assisted private val entryData: SocialEntry,
  application: Application,
  schedulersFacade: ISchedulersFacade,
  logger: ILogger,
  private val personStatusUseCase: IPersonStatusUseCase,
  private val socialAvailabilityUseCase: ISocialAvailabilityUseCase,
  private val refineEntryData: RefineEntryData,
) : BaseMviViewModel<SocialProxyViewState, SocialProxyEvent, SocialProxyEffect>(
  application,
  schedulersFacade,
  "SocialProxyViewModel",
  SocialProxyViewState.Loading,
  logger
) {

  @AssistedFactory
  interface ISocialProxyViewModelFactory {

    fun create(entryData: SocialEntry): SocialProxyViewModel
  }

  /**
   * Built once per view model: the registration and landing directions are created eagerly from
   * the injected entryData, while the profile direction is created from each refined result's
   * investorId and isMyProfile.
   */
  private val getNavDirections = GetNavigationForSocialEntry(
    toRegistration = SocialProxyFragmentDirections.toRegistration(entryData),
    toLanding = SocialProxyFragmentDirections.toLanding(),
    toProfile = {
      SocialProxyFragmentDirections.toProfile(
        investorId = it.investorId,
        isMyProfile = it.isMyProfile)
    }
  )
  private fun checkIfRegistrationNeeded(): Single<NavDirections> =
    personStatusUseCase.isRegistrationRequired().flatMap { registrationRequired ->
      if (registrationRequired) {
        // Registration receives the unrefined entryData; refinement only runs when registration is
        // not required.
        Single.fromCallable { SocialProxyFragmentDirections.toRegistration(entryData) }
      } else {
        refineEntryData(entryData).map { getNavDirections(it) }
      }
    }

  private fun goBackAndShowError() {
    emitEffect(SocialProxyEffect.GoBackAndShowGeneralErrorAlerter)
  }

  override fun onStateLiveDataInit() {
    socialAvailabilityUseCase.getSocialAvailability()
      .flatMap { isAvailable ->
        if (isAvailable) {
          checkIfRegistrationNeeded()
        } else {
          // When social is unavailable the flow resolves to Back instead of failing, so no error
          // is logged.
          Single.fromCallable { Back }
        }
      }
      .subscribeOnIo(
        onSuccess = { navigationEvent.postValue(it) },
        onError = { onError(it) })
  }

  private fun onError(error: Throwable) {
    logger.logFeatureError(error, FeatureKey.SOCIAL)
    // A private investor's profile is still opened, as someone else's profile, when the entry
    // names an investor; the null check here is what the `!!` below relies on.
    if (error is InvestorIsPrivateException && entryData is SocialEntry.Profile && entryData.investorId != null) {
      navigationEvent.postValue(
        SocialProxyFragmentDirections.toProfile(
          investorId = entryData.investorId!!,
          isMyProfile = false
        )
      )
    } else {
      // Covers every other failure, including a private-investor error whose entry has no
      // investorId.
      goBackAndShowError()
    }
  }
}
