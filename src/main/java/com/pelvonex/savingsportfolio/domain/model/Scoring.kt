/*
 * Pairs an integer rating with a risk value that may be null.
 */
package com.pelvonex.savingsportfolio.domain.model

data class Scoring(
    val risk: Int?,
    val rating: Int
)
