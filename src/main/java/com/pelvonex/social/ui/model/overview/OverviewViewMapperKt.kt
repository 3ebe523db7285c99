/*
 * Defines 0.01, which OverviewViewMapper shows in place of allocations that round to zero.
 */
@file:JvmName("OverviewViewMapperKt")

package com.pelvonex.social.ui.model.overview

import java.math.BigDecimal

internal val defaultDelta: BigDecimal = BigDecimal("0.01")
