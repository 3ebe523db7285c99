package com.pelvonex.save

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelvonex.education.ui.EducationFragmentDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.navigationCenter.navigation.ui.direction.SaveDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.education.EducationDirection
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.ui.proxy.SaveProxyFragmentDirections
import com.pelvonex.save.ui.save.SaveFragmentDirections
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invest part of the app's graph: the save section, the investment plans, retirement and
 * education are reached from the main graph as the code navigates.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class InvestNavigationTest {

    private fun saveOverview() = AppNavigation().toMain().navigate(SaveDirection).also {
        assertEquals("SaveProxyFragment", it.screen)
    }.navigate(SaveProxyFragmentDirections.toSaveFragment(true, true, true))

    @Test
    fun `the save section opens the overview and its retirement status sheets`() {
        assertEquals("SaveFragment", saveOverview().screen)
        val type = SaveRetirementAccountType.IKE
        mapOf(
            SaveFragmentDirections.toOpenRealBottomSheet(type) to "OpenRealBottomSheet",
            SaveFragmentDirections.toSwitchToRealBottomSheet(type) to "SwitchToRealBottomSheet",
            SaveFragmentDirections.toActivateRealBottomSheet(type) to "ActivateRealBottomSheet",
            SaveFragmentDirections.toWaitForRealActivationBottomSheet(type) to "WaitForRealActivationBottomSheet",
            SaveFragmentDirections.toWithdrawalFullInProgressBottomSheet(type) to "WithdrawalFullInProgressBottomSheet",
            SaveFragmentDirections.toOpenRealInCorrectCurrencyBottomSheet(type) to "OpenRealInCorrectCurrencyBottomSheet",
            SaveFragmentDirections.toFirstArgumentFreeAction() to "PolishInstrumentsGroupDisabledBottomSheet",
            SaveFragmentDirections.toSecondArgumentFreeAction() to "ReturnFullInProgressBottomSheet",
            SaveFragmentDirections.toThirdArgumentFreeAction() to "ReturnPartialInProgressBottomSheet",
        ).forEach { (direction, screen) ->
            assertEquals(screen, saveOverview().navigate(direction).screen)
        }
    }

    @Test
    fun `education opens the albums and a movie in its player`() {
        val navigation = AppNavigation().toMain().navigate(EducationDirection)
        assertEquals("EducationFragment", navigation.screen)
        navigation.navigate(EducationFragmentDirections.toEducationMovie("https://movie", AnalyticsVideoData("m", "a"), null))
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("com.pelvonex.education.ui.play.EducationMovieActivity", started.component?.className)
        assertEquals("https://movie", started.getStringExtra("videoUrl"))
    }
}
