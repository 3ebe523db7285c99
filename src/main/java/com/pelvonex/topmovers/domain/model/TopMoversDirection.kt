/*
 * Chooses whether top movers requests load the winners or losers.
 */
package com.pelvonex.topmovers.domain.model

enum class TopMoversDirection {
    WINNERS,
    LOSERS
}
