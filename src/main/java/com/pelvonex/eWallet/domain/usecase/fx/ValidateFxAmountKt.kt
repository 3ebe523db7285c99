@file:JvmName("ValidateFxAmountKt")

package com.pelvonex.eWallet.domain.usecase.fx

import java.math.BigDecimal

/** Smallest amount accepted when the target amount is entered. */
val MIN_STEP_AMOUNT: BigDecimal = BigDecimal("0.01")
