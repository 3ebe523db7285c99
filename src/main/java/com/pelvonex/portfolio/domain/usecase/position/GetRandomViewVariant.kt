/*
 * Picks one OpenPositionsViewVariant uniformly from all entries using the injected Random, so a
 * seeded Random gives repeatable picks.
 */
package com.pelvonex.portfolio.domain.usecase.position

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import kotlin.random.Random

class GetRandomViewVariant @Inject constructor(
    private val random: Random
) {
    fun pickRandomViewVariant(): OpenPositionsViewVariant = OpenPositionsViewVariant.entries.random(random)
}
