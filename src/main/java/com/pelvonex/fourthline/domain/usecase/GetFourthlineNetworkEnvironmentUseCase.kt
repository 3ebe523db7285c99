/*
 * Supplies the identity SDK's API address and chooses its network environment. The address is read
 * from remote configuration under a fixed key. The environment comes from the dev and UAT
 * build-flavor checks, combined with an override from the caller.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.welrora.networking.NetworkEnvironment
import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository

internal class GetFourthlineNetworkEnvironmentUseCase @Inject constructor(
    private var isDevFlavorUseCase: IsDevFlavorUseCase,
    private var isUatFlavorUseCase: IsUatFlavorUseCase,
    private val firebaseRepository: IFirebaseRepository,
) {

    /** The identity SDK's servers' address, a remote-config value as the app's servers' are. */
    fun getApiUrl(): String = firebaseRepository.getStringValue("fourthline_api_url")

    /**
     * Sandbox is chosen only when the build is dev or UAT and the caller does not force
     * production. For example, a UAT build with forceProdEnv true gives Production, and any other
     * flavor gives Production either way.
     */
    fun getNetworkEnvironment(forceProdEnv: Boolean) =
        when ((isDevFlavorUseCase() || isUatFlavorUseCase()) && !forceProdEnv) {
            true -> NetworkEnvironment.Sandbox
            false -> NetworkEnvironment.Production
        }

}
