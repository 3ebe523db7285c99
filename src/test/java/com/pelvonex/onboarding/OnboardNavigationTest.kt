package com.pelvonex.onboarding

import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.addDeviceIntro.AddDeviceIntroFragmentDirections
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationFragmentDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.authentication.TwoFactorAuthenticationFlagDirection
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.entrypoint.EmptyFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Where the onboarding part's directions lead in the app's graph. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class OnboardNavigationTest {

    @Test
    fun `the start's two-factor direction leads through the code check to the new device's name`() {
        val nav = AppNavigation()
            .navigate(EmptyFragmentDirections.twoFactorAuthDirections(TwoFactorAuthenticationStarterData("m", 60, 3, "+48", 0L)))
        assertEquals("CodeVerificationFragment", nav.screen)
        nav.navigate(CodeVerificationFragmentDirections.toAddDeviceIntroFragment("tgt"))
        assertEquals("AddDeviceIntroFragment", nav.screen)
        nav.navigate(AddDeviceIntroFragmentDirections.toAddDeviceNameFragment("tgt"))
        assertEquals("AddDeviceNameFragment", nav.screen)

        nav.toMain().controller.navigate(TwoFactorAuthenticationFlagDirection.deepLinkRequest)
        assertEquals("TwoFactorAuthenticationFlagBottomSheet", nav.screen)
    }
}
