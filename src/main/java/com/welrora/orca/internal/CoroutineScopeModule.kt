package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * The workflow's network environment, as the caller's workflow config gives it.
 */
internal class CoroutineScopeModule {

    fun provideNetworkEnvironment(mainRepository: WorkflowMainRepository): NetworkEnvironment =
        mainRepository.workflowConfig.networkEnvironment
}
