package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.welrora.networking.NetworkEnvironment
import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase

internal class GetFourthlineNetworkEnvironmentUseCase @Inject constructor(
    private var isDevFlavorUseCase: IsDevFlavorUseCase,
    private var isUatFlavorUseCase: IsUatFlavorUseCase
) {

    /**
     * Sandbox is used only on dev or UAT flavors, and forceProdEnv overrides both. Every other
     * flavor always gets Production.
     */
    fun getNetworkEnvironment(forceProdEnv: Boolean) =
        when ((isDevFlavorUseCase() || isUatFlavorUseCase()) && !forceProdEnv) {
            true -> NetworkEnvironment.Sandbox
            false -> NetworkEnvironment.Production
        }

}
