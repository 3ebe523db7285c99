/*
 * Extension helpers that return the bundle's issuing country or selected document as non-null,
 * throwing IllegalArgumentException with the given message when either is absent.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

internal fun DocumentFlowDataBundle.requireIssuingCountry(): CommandPayload {
    return requireNotNull(documentIssuingCountry) {
        "FL Developer error! The issuing country must be present by this moment."
    }
}

internal fun DocumentFlowDataBundle.requireSelectedDocument(): CountryNetworkModel.Document {
    return requireNotNull(selectedDocument) {
        "FL Developer error! The selected document must be present by this moment."
    }
}
