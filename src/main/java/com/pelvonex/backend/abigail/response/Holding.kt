/*
 * Serializable holding entry with an optional name, a BigDecimal weighting read through a custom
 * serializer, and a share count.
 */
package com.pelvonex.backend.abigail.response

import com.pelvonex.utils.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class Holding(
    val name: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val weighting: BigDecimal? = null,
    val numberOfShare: Long? = null
)
