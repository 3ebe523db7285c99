/*
 * Builds a single SelfieMainRepository from the flavor, config and completion callback, and
 * returns that one instance both as the flow context and as the selfie controller. Result
 * callbacks are built from the repository's completionBlock.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.selfie.SelfieCustomizationConfig
import com.welrora.vision.selfie.SelfieScannerResult

internal class SelfieFlowHolder(
    selfieConfig: SelfieConfig,
    customizationConfig: SelfieCustomizationConfig,
    completionBlock: OnProductCompleted,
) {
    private val controller = SelfieMainRepository(
        customizationConfig.flavor, completionBlock = completionBlock, selfieConfig = selfieConfig
    )

    fun getFlowContext(): FlowContext {
        return controller
    }

    /**
     * Returns a result listener rather than a factory, and each call creates a new
     * SelfieResultCallback.
     */
    fun createViewModelFactory(): ResultListener2<Result<SelfieScannerResult>> {
        return SelfieResultCallback(controller.completionBlock)
    }

    fun getDestination(): NavigationDestination {
        return NavigationDestination("NavigationDestination.Selfie::class.java")
    }

    fun getSelfieController(): SelfieMainRepository {
        return controller
    }
}
