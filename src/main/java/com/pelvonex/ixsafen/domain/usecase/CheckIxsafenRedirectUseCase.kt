/*
 * Decides which navigation destination the identity verification entry point should open. It
 * combines the onboarding flag with the repository's verification status. It then walks a fixed
 * order of checks: supported Android version, presence of allowed methods, an already started
 * verification, and finally the first allowed method. Every outcome is either a web command
 * wrapped in WebFragmentDirection or one of the module's own screen directions.
 */
package com.pelvonex.ixsafen.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AndroidVersionNotSupported
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.ixsafen.ICheckIxsafenRedirectUseCase
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.Method
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenStatus
import com.pelvonex.ixsafen.ui.navi.direction.OfficeDetailsDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenProcessingDirection
import com.pelvonex.ixsafen.ui.navi.direction.SelectVerificationMethodDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.version.IAndroidVersionProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

/**
 * Only the version provider comes through the constructor; the other collaborators are
 * field-injected, so they are unset until Dagger has injected this instance.
 */
class CheckIxsafenRedirectUseCase @Inject constructor(
	private val currentAndroidVersion: IAndroidVersionProvider,
): ICheckIxsafenRedirectUseCase {

	@Inject
	lateinit var ixsafenRepository: IIxsafenRepository

	@Inject
	lateinit var featureAvailability: IFeatureAvailabilityUseCase

	@Inject
	lateinit var stringFormatter: IStringFormatter

	@Inject
	lateinit var remoteConfigurationUseCase: IRemoteConfigurationUseCase

	@Inject
	lateinit var logger: ILogger

	@Inject
	lateinit var newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase

	/**
	 * Both Singles are subscribed and must each emit before the combiner runs, so a failure in
	 * either fails the result. When the new onboarding is on, or the refer-friend feature is off,
	 * the status response is ignored and the web ActivateAccount command is returned.
	 */
	override fun invoke(): Single<NavDirections> {
		return Single.zip(
			newOnboardingEnabledUseCase.observeNewOnboardingEnabled(),
			ixsafenRepository.getVerificationStatus(false),
			BiFunction { newOnboardingEnabled, ixsafenTemplate ->
				if (newOnboardingEnabled || featureAvailability.isReferFriendEnabled().not()) {
					toWebDirections(ActivateAccount())
				} else {
					getStatus(ixsafenTemplate)
				}
			}
		)
	}

	/**
	 * Starts from the "not supported" web direction and overwrites it only when the device passes
	 * the version check, so each later branch assigns exactly one result.
	 */
	private fun getStatus(response: GetIndentityVerificationStatusResponse): NavDirections {
		var direction: NavDirections = WebFragmentDirection(AndroidVersionNotSupported)
		val client = response.ixsafenVerification
		val isClientOfficeEnabled = response.skipSelectMethodScreen
		// Only the first allowed method is used to choose a screen; later entries matter only for
		// the emptiness check.
		val currentMethod = response.methods.firstOrNull()
		val allowedMethods = response.methods

		// For example, device version 26 against a configured minimum of 28 is true and keeps the
		// default; a device at 28 or above continues.
		when (currentAndroidVersion.version < remoteConfigurationUseCase.getIxsafenSupportedAndroidVersion()) {
			true -> {
				// Keeps the "Android version not supported" direction
			}

			false -> {
				when {
					// With no allowed methods, the default VerifyAccount web command is returned,
					// even when a verification already exists.
					allowedMethods.isEmpty() -> {
						direction = toWebDirections()
					}

					// A verification that has started takes priority over the skip-select-method
					// flag and the first method.
					client != null && client.status != IxsafenStatus.NOT_STARTED -> {

						direction = when (client.status) {

							IxsafenStatus.ACCEPTED -> {
								// This flag is a non-null Boolean, so true and false cover every
								// case.
								when (client.completionRedirectsToClientOffice) {
									true -> toWebDirections(IdentityVerification(true))
									false -> IxsafenProcessingDirection
								}
							}

							IxsafenStatus.IN_PROGRESS,
							IxsafenStatus.REJECTED,
							IxsafenStatus.REJECTED_RESTART_PROCESS -> {
								IxsafenProcessingDirection
							}

							IxsafenStatus.NOT_STARTED -> {
								/*Impossible branch*/
								SelectVerificationMethodDirection
							}
						}
					}

					else -> {
						// Reached when there is no verification or it has not started. If the
						// select-method screen is not skipped, the user always picks a method.
						direction = when (isClientOfficeEnabled) {
							false ->
								SelectVerificationMethodDirection

							true ->
								when {
									// Each method leads to its own screen only if the response
									// also carries that method's verification data; otherwise the
									// fallback is the VerifyAccount web command.
									currentMethod == Method.CLIENT_OFFICE_METHOD ->
										toWebDirections(IdentityVerification(false))

									currentMethod == Method.OFFICE_METHOD && response.officeVerification != null ->
										OfficeDetailsDirection

									currentMethod == Method.IXSAFEN_METHOD && response.ixsafenVerification != null ->
										IxsafenPreparationsDirection

									else ->
										toWebDirections()
								}
						}
					}
				}
			}
		}
		return direction
	}

	/**
	 * Defaults to VerifyAccount, the generic fallback used when no specific web command applies.
	 */
	private fun toWebDirections(webCommand: WebCommand = VerifyAccount()): NavDirections = WebFragmentDirection(webCommand)
}
