package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.selfie.SelfieCustomizationConfig

internal class SelfieProductFactory : ProductLauncher<SelfieConfig, SelfieCustomizationConfig> {
    /**
     * Must be assigned before any selfie result arrives. A read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultMapper: SelfieResultMapper

    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: SelfieConfig,
        productCustomization: SelfieCustomizationConfig,
        customFields: Map<String, Any>,
        onProductCompleted: OnProductCompleted
    ): Product {
        // Unlike the document flow, the caller's SelfieConfig is passed through unchanged, not
        // rebuilt.
        return DaggerSessionComponent.builder()
            .selfieFlowHolder(
                SelfieFlowHolder(
                    productConfig = productConfig,
                    customization = productCustomization,
                    onCompleted = object : OnProductCompleted {
                        override fun onResult(result: Any?) {
                            // Raw results are converted by mapSelfieResult before the caller's
                            // callback sees them.
                            onProductCompleted.onResult(resultMapper.mapSelfieResult(result))
                        }
                    }
                )
            )
            .build()
    }
}
