/*
 * Checks two save-section rules: which screen the save entry leads to for each mix of enabled
 * features, and which items the mapper lists for a given state. The first test works through
 * `GetNextSaveDirection` with plain flags. The second builds a `SaveState` from availabilities, a
 * configuration resource and empty summaries, and passes it to `SaveMapper.buildItems`.
 */
package com.pelvonex.save

import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.save.domain.model.SaveConfiguration
import com.pelvonex.save.domain.model.SaveFeatureType
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.SaveRetireAccount
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.ui.save.SaveAvailabilities
import com.pelvonex.save.ui.save.SaveItemType
import com.pelvonex.save.ui.save.SaveMapper
import com.pelvonex.save.ui.save.SaveState
import com.pelvonex.save.ui.save.SaveSummaries
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.save.ui.proxy.GetNextSaveDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The save entry's rule: one enabled feature opens its own screen, several open the save
 * overview, and retirement always goes through the overview.
 */
@RunWith(AppTestRunner::class)
class SaveRulesTest {

    /**
     * One instance serves every case, since `getNextDirection` is given all its input as
     * arguments.
     */
    private val next = GetNextSaveDirection()

    @Test
    fun `the save entry opens the only enabled feature, else the overview, else nothing`() {
        // With interest as the only enabled feature, the result is the interest screen's own
        // direction rather than the overview.
        assertEquals(InterestDirection, next.getNextDirection(investmentPlansEnabled = false, interestEnabled = true, retirementEnabled = false))

        // The result is nullable, so `!!` is used once the case is known to give a direction; its
        // arguments must carry the flags through to the overview.
        val overview = next.getNextDirection(investmentPlansEnabled = true, interestEnabled = true, retirementEnabled = false)!!
        assertEquals(R.id.resourceIdOne, overview.actionId)
        assertEquals(true, overview.arguments.getBoolean("investmentPlansEnabled"))
        assertEquals(false, overview.arguments.getBoolean("retirementEnabled"))

        // Retirement alone still resolves to the same action id as the two-feature case, not to a
        // retirement screen.
        assertEquals(R.id.resourceIdOne, next.getNextDirection(false, false, true)!!.actionId)
        // With nothing enabled there is no direction at all.
        assertNull(next.getNextDirection(false, false, false))
    }

    @Test
    fun `products not yet opened follow the new-products header, and nothing is listed while loading`() {
        // Every feature is enabled, so any item missing from the list below is left out because of
        // the configuration, not the availability.
        val availabilities = SaveAvailabilities(investmentPlansEnabled = true, interestEnabled = true, retirementEnabled = true)
        val configuration = SaveConfiguration(
            interestAvailable = true,
            investmentPlanOpened = false,
            retirementAccounts = persistentListOf(
                SaveRetireAccount(SaveRetirementAccountType.IKE, SaveFeatureTypeRetirementStatus.OnRealCanCreate),
            ),
        )
        val mapper = SaveMapper()

        val items = mapper.buildItems(SaveState(availabilities, Resource.Success(configuration), SaveSummaries()))

        // Interest comes before the header, while the unopened investment plan and the retirement
        // account that can still be created come after it. Because `SaveSummaries()` is passed
        // with no values, each item's first value is expected to be null.
        assertEquals(
            listOf(
                SaveItemType.SummaryOrAdvertisement(null, SaveFeatureType.Interest),
                SaveItemType.NewProductsHeader,
                SaveItemType.SummaryOrAdvertisement(null, SaveFeatureType.InvestmentPlans(investmentPlanOpened = false)),
                SaveItemType.SummaryOrAdvertisement(null, SaveFeatureType.IKE(SaveFeatureTypeRetirementStatus.OnRealCanCreate)),
            ),
            items,
        )
        // A configuration that is still `Resource.Loading` gives an empty list, with no header and
        // no placeholders.
        assertEquals(emptyList<SaveItemType>(), mapper.buildItems(SaveState(availabilities, Resource.Loading, SaveSummaries())))
    }
}
