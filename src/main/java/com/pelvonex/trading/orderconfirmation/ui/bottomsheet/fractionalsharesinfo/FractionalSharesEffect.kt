/*
 * Declares the single MVI effect of this sheet, carrying no data.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import com.pelvonex.architecture.rx.mvi.MviEffect

object FractionalSharesEffect : MviEffect
