package com.pelvonex.xmobile2.ui.wallet.openedpositions

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * Whether an instrument's row in the open positions list offers the checkbox that selects all of
 * its positions at once; without it one position is selected at a time. Every asset class has it
 * but STK.
 */
internal fun AssetClass.isGroupCheckboxAvailable(): Boolean = !isStk()
