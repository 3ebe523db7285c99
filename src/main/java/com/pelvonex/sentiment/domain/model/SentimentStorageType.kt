/*
 * Two storage kinds, TRADING and BROWSE_VIEW, with no attached data.
 */
package com.pelvonex.sentiment.domain.model

enum class SentimentStorageType {
    TRADING,

    BROWSE_VIEW
}
