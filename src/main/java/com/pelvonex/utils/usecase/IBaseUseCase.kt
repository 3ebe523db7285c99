package com.pelvonex.utils.usecase

/**
 * Common marker for use cases.
 */
interface IBaseUseCase
