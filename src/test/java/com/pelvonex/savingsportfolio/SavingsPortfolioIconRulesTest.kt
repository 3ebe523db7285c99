package com.pelvonex.savingsportfolio

import com.pelvonex.savingsportfolio.data.repository.icon.SavingsPortfolioIconRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Portfolio icons: each id has its own drawable, and an id the app does not know draws the first icon.
 */
class SavingsPortfolioIconRulesTest {

    @Test
    fun `icons are found by id and an unknown id falls back to the first icon`() {
        val repository = SavingsPortfolioIconRepository()
        val icons = repository.getIcons()
        assertEquals((0..5).toList(), icons.map { it.id })
        assertEquals(icons.size, icons.map { it.iconResId }.toSet().size)
        assertEquals(icons[3].iconResId, repository.getIconResId(3))
        assertEquals(icons[0].iconResId, repository.getIconResId(42))
    }
}
