package com.pelvonex.backend.xapi.xapi5.subscription.repo.key

/**
 * Public marker interface with no members, implemented by KeySubscriptionRepository.
 */
interface IKeySubscriptionRepository
