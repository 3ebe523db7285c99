/*
 * Labels a dividend as either historical or forecast.
 */
package com.pelvonex.instrumentinfo.domain.model.content.common.dividends

enum class DividendType {
    HISTORICAL,
    FORECAST
}
