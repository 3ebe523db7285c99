/*
 * Decides where the app navigates at startup, and can suspend until server info arrives. The
 * redirect choice reads flags from an untyped extras map. Two-factor data takes precedence over
 * everything else. After that, account selection chooses between the welcome or login path and the
 * unlock path. The unlock path turns the unlock settings' RxJava Single into a suspend call, and
 * any error there falls back to the plain action direction.
 */
package com.pelvonex.xmobile2.domain.usecase.startup

import androidx.navigation.NavDirections
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.xmobile2.ui.entrypoint.EmptyFragmentDirections
import dagger.Reusable
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

@Reusable
class StartupUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
) : IStartupUseCase {
    override suspend fun awaitLoginData() {
        loginDataUseCase.getServerInfo().await()
    }

    /**
     * Returns whatever Boolean the server info Single emits, suspending until it does; if the
     * Single fails, the error is thrown here.
     */
    override suspend fun isUserLoggedIn(): Boolean = loginDataUseCase.getServerInfo().await()

    override suspend fun getStartupRedirectDirection(
        isAccountSelected: Boolean,
        extras: Map<String, Any>,
    ): NavDirections {
        val twoFactorParams = extras["two_factor_params"]
        // A missing or non-Boolean value defaults to true, so the unlock screen is allowed unless
        // the extras explicitly say false.
        val canShowUnlockScreen = extras["can_show_unlock_screen"] as? Boolean ?: true
        // This is computed before the two-factor check, so the feature flag is read even when the
        // two-factor direction is returned.
        val redirectToWelcome = shouldRedirectToWelcome(extras)

        if (twoFactorParams is TwoFactorAuthenticationStarterData) {
            return EmptyFragmentDirections.twoFactorAuthDirections(twoFactorParams)
        }

        // Example: with no account selected, no force flag and browse view disabled, the result is
        // loginDirections; if either flag is true, it is defaultDirections.
        return if (!isAccountSelected) {
            if (redirectToWelcome) {
                EmptyFragmentDirections.defaultDirections()
            } else {
                EmptyFragmentDirections.loginDirections()
            }
        } else {
            getUnlockOrSynchronizationDirection(canShowUnlockScreen).await()
        }
    }

    /**
     * Returns directions to unlock screen or
     * synchronization screen based on application settings.
     *
     * @param canShowUnlockScreen True when the unlock screen may be shown.
     *
     * @return Appropriate directions.
     */
    private fun getUnlockOrSynchronizationDirection(
        canShowUnlockScreen: Boolean,
    ): Single<NavDirections> {
        return unlockSettingsUseCase
            .getUnlockStatus()
            .map<NavDirections> { isUnlockEnabled ->
                if (isUnlockEnabled == true && canShowUnlockScreen) {
                    UnlockDirection()
                } else {
                    action
                }
            }.onErrorReturnItem(action)
    }

    /**
     * @param extras Optional extras parameters.
     *
     * @return True when browse view is (going to be) enabled or welcome redirect is forced via extras.
     */
    private fun shouldRedirectToWelcome(extras: Map<String, Any?>): Boolean {
        val isBrowseViewEnabled = featureAvailability.isBrowseViewEnabled()
        val forceRedirectToWelcome = extras["force_redirect_to_welcome"] as? Boolean ?: false

        return forceRedirectToWelcome || isBrowseViewEnabled
    }
}
