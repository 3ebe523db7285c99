/*
 * Builds a Dagger product component for the document flow. The network config, a product config
 * and the customization go into one request module. The caller's completion callback is wrapped so
 * that each raw result is mapped to a document result before it is delivered.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.document.DocumentConfig
import com.welrora.orca.document.DocumentCustomizationConfig

internal class DocumentProductFactory : ProductProvider<DocumentConfig, DocumentCustomizationConfig> {

    private val resultMapper = DocumentResultMapper()

    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: DocumentConfig,
        productCustomization: DocumentCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        // The config is rebuilt from only the type and supported countries, so its issuing country
        // and tenant settings keep their null defaults.
        return DaggerProductComponent.builder()
            .productModule(
                DocumentProductRequest(
                    ba = networkConfig,
                    documentConfig = DocumentProductConfig(
                        productConfig.type,
                        supportedCountries = productConfig.supportedCountries
                    ),
                    customizationConfig = productCustomization,
                    completionBlock = object : OnProductCompleted {
                        @Suppress("UNCHECKED_CAST")
                        override fun onResult(result: Result<Any?>) {
                            // Because of erasure this cast never fails here, so a result with the
                            // wrong payload type would only show up inside the mapper.
                            onProductCompleted.onResult(resultMapper.toDocumentResult(result as Result<DocumentProductResult>))
                        }
                    }
                )
            )
            .build()
    }
}
