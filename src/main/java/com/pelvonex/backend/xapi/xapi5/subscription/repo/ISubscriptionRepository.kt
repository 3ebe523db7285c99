package com.pelvonex.backend.xapi.xapi5.subscription.repo

/**
 * Marker interface with no members, implemented by SubscriptionRepository.
 */
internal interface ISubscriptionRepository
