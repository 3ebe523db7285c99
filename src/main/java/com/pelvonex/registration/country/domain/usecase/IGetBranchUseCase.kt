package com.pelvonex.registration.country.domain.usecase

/**
 * Declares no members, so implementers supply nothing beyond the type itself.
 */
interface IGetBranchUseCase
