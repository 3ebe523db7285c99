/*
 * Result of sending consent: match flag and acceptance flag.
 */
package com.pelvonex.spanishDisclaimer.domain.model

class SpanishDisclaimerAccepted(val matches: Boolean, val accepted: Boolean)
