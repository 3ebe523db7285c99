/*
 * An empty marker interface, implemented by the promotion availability object.
 */
package com.pelvonex.xmobile2.domain.usecase.promotion

interface IPromotionAvailabilityUseCase
