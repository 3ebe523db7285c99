/*
 * Sealed root type for the MVI events of this sheet.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class FractionalSharesEvent : MviEvent
