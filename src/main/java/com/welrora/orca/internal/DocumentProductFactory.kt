package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.document.DocumentConfig
import com.welrora.orca.document.DocumentCustomizationConfig

/**
 * Results reach the caller only after resultMapper turns them into the public result shape.
 */
internal class DocumentProductFactory : ProductLauncher<DocumentConfig, DocumentCustomizationConfig> {

    private lateinit var resultMapper: ProductResultMapper

    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: DocumentConfig,
        productCustomization: DocumentCustomizationConfig,
        customFields: Map<String, Any>,
        onProductCompleted: OnProductCompleted
    ): Product {
        return DaggerProductComponent.builder()
            .productModule(
                DocumentFlowHolder(
                    productConfig = DocumentProductConfig(
                        productConfig.type,
                        supportedCountries = productConfig.supportedCountries
                    ),
                    customization = productCustomization,
                    onCompleted = object : OnProductCompleted {
                        override fun onResult(result: Any?) {
                            // resultMapper is lateinit, so it must be set before the flow first
                            // reports a result, or this throws
                            // UninitializedPropertyAccessException.
                            onProductCompleted.onResult(resultMapper.mapResult(result))
                        }
                    }
                )
            )
            .build()
    }
}
