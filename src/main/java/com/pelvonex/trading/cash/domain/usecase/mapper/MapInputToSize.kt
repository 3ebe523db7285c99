package com.pelvonex.trading.cash.domain.usecase.mapper

/**
 * This class declares no members or constructor parameters, so instances carry no state.
 */
class MapInputToSize
