package com.pelvonex.social.exception

/**
 * The profile is private already.
 */
class InvestorAlreadyPrivateException : Exception("Investor is already private")
