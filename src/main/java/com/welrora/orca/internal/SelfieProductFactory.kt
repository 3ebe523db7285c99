/*
 * Builds a Dagger session component for the selfie flow. A single session module receives the
 * selfie config, the customization and a completion callback that wraps the caller's. Each result
 * coming back through that callback is cast to a selfie scanner result and mapped before it
 * reaches the caller.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.selfie.SelfieCustomizationConfig
import com.welrora.vision.selfie.SelfieScannerResult

internal class SelfieProductFactory : ProductProvider<SelfieConfig, SelfieCustomizationConfig> {
    private lateinit var resultMapper: SelfieResultMapper

    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: SelfieConfig,
        productCustomization: SelfieCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        return DaggerSessionComponent.builder()
            .setSessionModule(
                SelfieFlowHolder(
                    selfieConfig = productConfig,
                    customizationConfig = productCustomization,
                    completionBlock = object : OnProductCompleted {
                        @Suppress("UNCHECKED_CAST")
                        override fun onResult(result: Result<Any?>) {
                            // Because of erasure this cast never fails here, so any mismatch in
                            // the payload type would only show up inside the mapper.
                            onProductCompleted.onResult(resultMapper.mapSelfieResult(result as Result<SelfieScannerResult>))
                        }
                    }
                )
            )
            .build()
    }
}
