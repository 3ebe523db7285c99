/*
 * Teaser categories that kotlinx serializes under each constant's exact name, such as "XSELL".
 */
package com.pelvonex.backend.informationpanel.response.teaser

import kotlinx.serialization.Serializable

@Serializable enum class CategoryResponse{
    ACTIVATION,
    XSELL,
    REACTIVATION,
    SELL_TO_CORE_OFFER,
    CHUN_PROTECTION,
    NEW_OFFER,
    MAJOR_EVENTS,
    OTHER
}
