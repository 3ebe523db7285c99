/*
 * Immutable document flow configuration: supported countries, minimum person age, an optional KYC
 * document config and a document analysis flag.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.orca.kyc.KycDocumentFlowConfig

internal data class DefaultDocumentFlowConfiguration(override val supportedCountries: List<CountryNetworkModel>,
                                                     override val minPersonAge: Int,
                                                     override val kycDocumentFlowConfig: KycDocumentFlowConfig?,
                                                     override val isDocumentAnalysisEnabled: Boolean): DocumentFlowConfiguration
