package com.pelvonex.trading.cfd.domain.usecase.mapper

/**
 * Declares no members or constructor parameters, so it holds no state.
 */
internal class MapInputToSize
