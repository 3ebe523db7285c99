package com.pelvonex.social.domain.model.personstatus

/**
 * The person's standing in the community: registered or not, or unable to register on this kind
 * of account.
 */
enum class PersonStatus {
    NOT_REGISTERED,
    REGISTERED,
    REGISTRATION_NOT_AVAILABLE_DEMO_ONLY,
    REGISTRATION_NOT_AVAILABLE_TRIAL_ONLY,
}
