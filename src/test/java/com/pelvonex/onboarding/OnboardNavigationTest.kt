/*
 * Checks, with no server and no running screens, where the onboarding part's directions lead in
 * the app's navigation graph. Each test makes an AppNavigation, moves it to the main graph with
 * toMain where the entry needs it, then follows a path step by step. Steps are NavDirections
 * passed to navigate, or, for directions that expose a deep-link request, that request passed to
 * the NavController itself. After each step the test asserts the name of the screen now current.
 * One value is carried along a path so every step starts where the last one stopped, and a fresh
 * AppNavigation is made whenever a path must start over.
 */
package com.pelvonex.onboarding

import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationFragmentDirections
import com.pelvonex.activation.personal.ui.introduction.IntroductionFragmentDirections
import com.pelvonex.activation.personal.ui.navigation.direction.NameConfirmationDirection
import com.pelvonex.activation.ui.mifidProxy.MifidProxyFragmentDirections
import com.pelvonex.activation.ui.mifidStarter.MifidStarterFragmentDirections
import com.pelvonex.activation.ui.navigation.MifidDirection
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.addDeviceIntro.AddDeviceIntroFragmentDirections
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationFragmentDirections
import com.pelvonex.fourthline.ui.FourthlineFragmentDirections
import com.pelvonex.fourthline.ui.bankAccountPreparation.FourthlineBankAccountPreparationFragmentDirections
import com.pelvonex.fourthline.ui.bankTransfer.FourthlineBankTransferFragmentDirections
import com.pelvonex.fourthline.ui.confirmDetails.FourthlineConfirmDetailsFragmentDirections
import com.pelvonex.fourthline.ui.steps.FourthlineStepsFragmentDirections
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenDocumentDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.RegistrationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.UnlockMethodDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.WorkflowFromNotificationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.authentication.TwoFactorAuthenticationFlagDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.personalDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationFourthlineDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationMethodsLoaderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationFragmentDirections
import com.pelvonex.registration.country.ui.select.CountrySelectFragmentDirections
import com.pelvonex.registration.register.ui.consents.ConsentsFragmentDirections
import com.pelvonex.registration.register.ui.email.EmailFragmentDirections
import com.pelvonex.registration.register.ui.password.PasswordFragmentDirections
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.ui.SpanishDirection
import com.pelvonex.statusBar.ui.bottomSheet.direction.SummaryLearnMoreDirection
import com.pelvonex.unlock.ui.method.UnlockMethodFragmentDirections
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.entrypoint.EmptyFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Where the onboarding part's directions lead in the app's graph: each job's entry as the code builds it, then its next steps. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class OnboardNavigationTest {

    /**
     * The same AppNavigation carries the two-factor path from the empty start screen's direction
     * to the device-name step, so each assertion reads the screen the previous navigate left
     * current; the starter data's values only build the argument.
     */
    @Test
    fun `the start leads to the two-factor code check and the unlock, whose next steps follow`() {
        val twoFactor = AppNavigation()
            .navigate(EmptyFragmentDirections.twoFactorAuthDirections(TwoFactorAuthenticationStarterData("m", 60, 3, "+48", 0L)))
        assertEquals("CodeVerificationFragment", twoFactor.screen)
        // "tgt" is passed unchanged to both device actions; only the screen each one reaches is
        // checked.
        twoFactor.navigate(CodeVerificationFragmentDirections.toAddDeviceIntroFragment("tgt"))
        assertEquals("AddDeviceIntroFragment", twoFactor.screen)
        twoFactor.navigate(AddDeviceIntroFragmentDirections.toAddDeviceNameFragment("tgt"))
        assertEquals("AddDeviceNameFragment", twoFactor.screen)

        // Without toMain the unlock direction already resolves from the start graph; the next
        // value repeats it from the main graph, where the unlock-method and two-factor flag
        // screens follow.
        assertEquals("UnlockFragment", AppNavigation().navigate(UnlockDirection()).screen)

        val main = AppNavigation().toMain().navigate(UnlockDirection(forgotButtonVisible = false))
        assertEquals("UnlockFragment", main.screen)
        // UnlockMethodDirection and TwoFactorAuthenticationFlagDirection are used through their
        // deep-link requests, so they go to the controller rather than to AppNavigation's
        // navigate; screen is read the same way either way.
        main.controller.navigate(UnlockMethodDirection.deepLinkRequest)
        assertEquals("UnlockMethodFragment", main.screen)
        main.navigate(UnlockMethodFragmentDirections.actionToUnlockMethod())
        assertEquals("SetPasscodeFragment", main.screen)
        main.controller.navigate(TwoFactorAuthenticationFlagDirection.deepLinkRequest)
        assertEquals("TwoFactorAuthenticationFlagBottomSheet", main.screen)
    }

    /**
     * Registration is followed on one main-graph navigation from the country confirmation through
     * e-mail, password and consents to the register screen; the country items and the "ES" code
     * only fill arguments, and the assertions check only the destination each action reaches.
     */
    @Test
    fun `registration and activation lead from the country through the account's creation and the personal steps`() {
        val nav = AppNavigation().toMain().navigate(RegistrationDirection.ACTION)
        assertEquals("CountryConfirmationFragment", nav.screen)
        nav.navigate(CountryConfirmationFragmentDirections.toCountrySelectFragment(CountryItem("Poland", "PL")))
        assertEquals("CountrySelectFragment", nav.screen)
        // toCountyConfirmFragment leads back to the confirmation screen, whose own actions then
        // lead on to e-mail.
        nav.navigate(CountrySelectFragmentDirections.toCountyConfirmFragment(CountryItem("Spain", "ES")))
        assertEquals("CountryConfirmationFragment", nav.screen)
        nav.navigate(CountryConfirmationFragmentDirections.toEmailFragment("ES"))
        assertEquals("EmailFragment", nav.screen)
        nav.navigate(EmailFragmentDirections.actionOnly())
        assertEquals("PasswordFragment", nav.screen)
        nav.navigate(PasswordFragmentDirections.getDirections())
        assertEquals("ConsentsFragment", nav.screen)
        nav.navigate(ConsentsFragmentDirections.actionConsents())
        assertEquals("RegisterFragment", nav.screen)

        // The confirmation's other exits are checked on a second navigation, so the main path
        // above is left as it is.
        val other = AppNavigation().toMain().navigate(RegistrationDirection.ACTION)
            .navigate(CountryConfirmationFragmentDirections.toNoArgsDestination())
        assertEquals("CountryBlockedFragment", other.screen)
        // RegistrationDirection.ACTION is navigated again before each branch, so the
        // confirmation's actions are resolved from the confirmation screen and not from the screen
        // the previous branch opened.
        other.navigate(RegistrationDirection.ACTION).navigate(CountryConfirmationFragmentDirections.toWebFragment(DepositMoney()))
        assertEquals("WebFragment", other.screen)
        other.navigate(RegistrationDirection.ACTION).navigate(CountryConfirmationFragmentDirections.toAccountTypeSelectionFragment("ES", ""))
        assertEquals("AccountTypeSelectionFragment", other.screen)

        // The personal steps run from the introduction through e-mail confirmation to the phone
        // number; the name confirmation is then opened by its deep-link request, from the phone
        // number screen.
        val personal = AppNavigation().toMain().navigate(personalDirection)
        assertEquals("IntroductionFragment", personal.screen)
        personal.navigate(IntroductionFragmentDirections.actionToDestination())
        assertEquals("EmailConfirmationFragment", personal.screen)
        personal.navigate(EmailConfirmationFragmentDirections.createAction())
        assertEquals("PhoneNumberFragment", personal.screen)
        personal.controller.navigate(NameConfirmationDirection().deepLinkRequest)
        assertEquals("NameConfirmationFragment", personal.screen)

        // MiFID enters through the proxy screen; the starter action takes the first
        // MifidScreenCode constant only to build its argument.
        val mifid = AppNavigation().toMain().navigate(MifidDirection(MifidType.MIFID_AML))
        assertEquals("MifidProxyFragment", mifid.screen)
        mifid.navigate(MifidProxyFragmentDirections.toMifidStarterFragment(MifidScreenCode.values().first(), MifidType.MIFID_AML))
        assertEquals("MifidStarterFragment", mifid.screen)
        mifid.navigate(MifidStarterFragmentDirections.toMifidQuestionFragment(MifidType.MIFID_AML))
        assertEquals("MifidQuestionFragment", mifid.screen)
        // This action is issued while the question screen is current, and the assertion shows it
        // still reaches the quit bottom sheet from there.
        mifid.navigate(MifidStarterFragmentDirections.actionOnlyDirections())
        assertEquals("ActivationQuitUitBottomSheet", mifid.screen)
    }

    /**
     * Verification runs on one main-graph navigation: the methods loader by deep link, then the
     * Fourthline proxy, its steps, the details to confirm and the policies.
     */
    @Test
    fun `verification leads from the methods loader to the fourthline documents and deposit steps and to ixsafen`() {
        val nav = AppNavigation().toMain()
        nav.controller.navigate(VerificationMethodsLoaderDirection.deepLinkRequest)
        assertEquals("VerificationMethodsLoaderFragment", nav.screen)
        nav.navigate(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted))
        assertEquals("FourthlineProxyFragment", nav.screen)
        nav.navigate(FourthlineFragmentDirections.toQuaternaryDirections())
        assertEquals("FourthlineStepsFragment", nav.screen)
        // The details action accepts null for its argument.
        nav.navigate(FourthlineStepsFragmentDirections.toConfirmDetailsFragment(null))
        assertEquals("FourthlineConfirmDetailsFragment", nav.screen)
        nav.navigate(FourthlineConfirmDetailsFragmentDirections.toFirstDestination())
        assertEquals("FourthlinePoliciesFragment", nav.screen)

        // The Fourthline actions below are issued from whatever screen the previous step left
        // current, so each assertion also shows the action resolves from there.
        nav.navigate(FourthlineFragmentDirections.toTertiaryDirections())
        assertEquals("FourthlineBankAccountPreparationFragment", nav.screen)
        nav.navigate(FourthlineBankAccountPreparationFragmentDirections.toBankTransferFragment())
        assertEquals("FourthlineBankTransferFragment", nav.screen)
        nav.navigate(FourthlineBankTransferFragmentDirections.toTransferSuccess())
        assertEquals("FourthlineDepositExpectingFragment", nav.screen)
        // The failure notice takes a header and a reason; the strings here only build the
        // arguments.
        nav.navigate(FourthlineFragmentDirections.toRejectReasonNotice("header", "reason"))
        assertEquals("FourthlineVerificationFailedFragment", nav.screen)
        nav.navigate(FourthlineConfirmDetailsFragmentDirections.toSecondDestination())
        assertEquals("FourthlineQuitBottomSheet", nav.screen)

        // Ixsafen gets its own navigation: the preparations by deep link, then the document screen
        // for a token.
        val ixsafen = AppNavigation().toMain()
        ixsafen.controller.navigate(IxsafenPreparationsDirection.deepLinkRequest)
        assertEquals("IxsafenWelcomeFragment", ixsafen.screen)
        ixsafen.navigate(IxsafenDocumentDirection("token"))
        assertEquals("IxsafenDocumentFragment", ixsafen.screen)
    }

    /**
     * Each prompt is opened on a fresh main navigation, so none is checked on top of another's
     * dialog, sheet or page.
     */
    @Test
    fun `the web pages, prompts and notifications open from the main graph`() {
        val nav = AppNavigation().toMain()
        assertEquals("WebFragment", nav.navigate(WebFragmentDirection(DepositMoney())).screen)
        assertEquals("OpenRealBottomSheet", AppNavigation().toMain()
            .navigate(OpenRealBottomSheetDirection(1, 2, 3, 4, OpenRealBottomSheetDirection.Source.SETTINGS)).screen)
        assertEquals("OnboardingActivateAccountDialog", AppNavigation().toMain()
            .navigate(OnboardingActivateAccountDialogDirection(null, OnboardingActivateAccountDialogDirection.Source.OTHER)).screen)
        assertEquals("SpanishDisclaimerFragment", AppNavigation().toMain().navigate(SpanishDirection(SpanishDisclaimer("text", false))).screen)
        assertEquals("SummaryLearnMoreBottomSheet", AppNavigation().toMain().navigate(SummaryLearnMoreDirection).screen)

        // The workflow deep link puts its first argument into the destination's arguments under
        // "workflowId", read back from the current back-stack entry rather than from the screen.
        val workflow = AppNavigation().toMain()
        workflow.controller.navigate(WorkflowFromNotificationDirection("7", "kyc").deepLinkRequest)
        assertEquals("WorkflowDetailsFragment", workflow.screen)
        assertEquals("7", workflow.controller.currentBackStackEntry?.arguments?.getString("workflowId"))
        // A name with '&', spaces and '#' arrives whole, not cut at the '&'.
        val named = AppNavigation().toMain()
        // The '&' and '#' in this name both have meaning in URI syntax, which is why it gets its
        // own navigation and its own check.
        named.controller.navigate(WorkflowFromNotificationDirection("7", "Tax & fees #1").deepLinkRequest)
        // The id is checked again to show the unusual name leaves the other argument intact.
        assertEquals("7", named.controller.currentBackStackEntry?.arguments?.getString("workflowId"))
        // The second argument arrives under "workflowName", so a name cut short at either
        // character would fail here.
        assertEquals("Tax & fees #1", named.controller.currentBackStackEntry?.arguments?.getString("workflowName"))
    }
}
