/*
 * Declares the IRefreshBondsAvailabilityUseCase type, which has no members.
 */
package com.pelvonex.featuresenabled

interface IRefreshBondsAvailabilityUseCase
