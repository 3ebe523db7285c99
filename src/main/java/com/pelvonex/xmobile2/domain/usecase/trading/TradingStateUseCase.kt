package com.pelvonex.xmobile2.domain.usecase.trading

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Instruments and instrument groups each get a five-second synchronization timeout.
 */
internal fun getInstrumentsTimeout(): Duration = 5.seconds

internal fun getInstrumentGroupsTimeout(): Duration = 5.seconds
