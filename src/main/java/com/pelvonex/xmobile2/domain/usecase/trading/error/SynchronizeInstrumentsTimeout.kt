package com.pelvonex.xmobile2.domain.usecase.trading.error

/**
 * Warning logged when preloading instruments runs past its timeout during synchronization.
 */
class SynchronizeInstrumentsTimeout : Exception()
