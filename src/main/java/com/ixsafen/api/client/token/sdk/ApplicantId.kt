package com.ixsafen.api.client.token.sdk

/**
 * The id of the applicant an SDK token was issued for.
 */
data class ApplicantId(val value: String)
