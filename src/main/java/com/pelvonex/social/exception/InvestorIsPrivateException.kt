package com.pelvonex.social.exception

/**
 * The investor's profile is private.
 */
class InvestorIsPrivateException : Exception("Investor is private")
