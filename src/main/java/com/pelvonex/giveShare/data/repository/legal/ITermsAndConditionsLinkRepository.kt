package com.pelvonex.giveShare.data.repository.legal

/**
 * Marker type with no members; getTermsLink is on the implementation.
 */
interface ITermsAndConditionsLinkRepository
