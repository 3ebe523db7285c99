package com.pelvonex.social.exception

/**
 * The profile is public already.
 */
class InvestorAlreadyPublicException : Exception("Investor is already public")
