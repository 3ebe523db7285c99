/*
 * Converts the gRPC controversy level label into the domain ControversyLevel, and yields null when
 * the label carries no usable level.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content.esg

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.ControversyLevel
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EsgControversyLevelLabel

class MapEsgControversyLevelToDomain @Inject constructor() {
    fun toDomain(level: `EsgControversyLevelLabel`): ControversyLevel? {
        return when (level) {
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_LOW -> ControversyLevel.LOW
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_MODERATE -> ControversyLevel.MODERATE
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_SIGNIFICANT -> ControversyLevel.SIGNIFICANT
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_HIGH -> ControversyLevel.HIGH
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_SEVERE -> ControversyLevel.SEVERE
            // NOT_SET and UNRECOGNIZED both become null, so callers cannot tell a missing level
            // from an unknown one. The when has no else branch, so a new constant in the generated
            // enum stops compilation until it is mapped here.
            `EsgControversyLevelLabel`.ESG_CONTROVERSY_LEVEL_VALUE_NOT_SET,
            `EsgControversyLevelLabel`.UNRECOGNIZED -> null
        }
    }
}
