package com.pelvonex.xmobile2.domain.usecase.trading.error

/**
 * Warning logged when resetting instrument groups runs past its timeout during synchronization.
 */
class SynchronizeInstrumentGroupsTimeout : Exception()
