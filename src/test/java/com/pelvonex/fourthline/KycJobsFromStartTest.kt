package com.pelvonex.fourthline

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.pelvonex.camera.CameraStandIn
import com.pelvonex.camera.ui.photo.accept.AcceptPhotoActivity
import com.pelvonex.camera.ui.photo.take.GetTakePhotoActivityIntent
import com.pelvonex.fourthline.ui.confirmDetails.FourthlineConfirmDetailsEvent
import com.pelvonex.fourthline.ui.confirmDetails.FourthlineConfirmDetailsViewModel
import com.pelvonex.fourthline.ui.editAddress.FourthlineEditAddressEvent
import com.pelvonex.fourthline.ui.editAddress.FourthlineEditAddressViewModel
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesEvent
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesViewModel
import com.pelvonex.fourthline.ui.selectCountry.FourthlineSelectCountryEvent
import com.pelvonex.fourthline.ui.selectCountry.FourthlineSelectCountryViewModel
import com.pelvonex.fourthline.ui.steps.FourthlineStepsEvent
import com.pelvonex.fourthline.ui.steps.FourthlineStepsViewModel
import com.pelvonex.ixsafen.ui.edit.IxsafenEditEvent
import com.pelvonex.ixsafen.ui.edit.IxsafenEditViewModel
import com.pelvonex.ixsafen.ui.navi.direction.OfficeDetailsDirection
import com.pelvonex.ixsafen.ui.navi.direction.SelectVerificationMethodDirection
import com.pelvonex.ixsafen.ui.office.OfficeDetailsViewModel
import com.pelvonex.ixsafen.ui.processing.IxsafenProcessingState
import com.pelvonex.ixsafen.ui.processing.IxsafenProcessingViewModel
import com.pelvonex.ixsafen.ui.type.IxsafenIdentifyTypeViewModel
import com.pelvonex.ixsafen.ui.welcome.IxsafenWelcomeViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationFourthlineDirection
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.navigation.IntentProvider
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.SdkIxsafenWorkflow
import localserver.SdkWelroraWorkflow
import com.welrora.orca.core.internal.activity.OrcaActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The identity-verification (KYC) part's jobs opened in the running app, signed in against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, shadows = [CameraStandIn.PreviewSurfaceView::class, CameraStandIn.CaptureSession::class, CameraStandIn.FrameImage::class])
class KycJobsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `after sign-in the identity verification jobs run on the server's data`() {
        val user = data.users.first { it.login == "ben.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)

            fun open(direction: NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return runCatching { start.resumed(root, screen) }.getOrElse {
                    throw AssertionError("$screen not resumed; now ${start.screen(root)}", it)
                }
            }
            fun shown(screen: String): Fragment {
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.resumed(root, screen)
            }
            fun back() {
                root.navigateTo(TradingDirection())
                start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            }

            // KYC status: the verification's status leads the flow's proxy to its status screen.
            // The status screens follow the server's status changes: with the identity not in progress and the
            // deposit not started there, the in-progress screen moves on to the bank account's preparation.
            root.navigateTo(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.InProgress))
            shown("FourthlineBankAccountPreparationFragment")
            back()
            root.navigateTo(VerificationFourthlineDirection(VerificationCurrentStatus.Verified))
            start.await { start.screen(root)?.takeIf { it == "FourthlineSuccessfullyVerifiedFragment" } }
            back()
            // A rejected identity: the failed screen composes with its icon (the status page's painter) and stays.
            root.navigateTo(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.Rejected("Not verified", "The photo is blurred")))
            val failed = shown("FourthlineVerificationFailedFragment")
            repeat(10) { start.await { failed.takeIf { it.isResumed } }; Unit }
            back()
            val steps = ViewModelProvider(open(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted), "FourthlineStepsFragment"))[FourthlineStepsViewModel::class.java]

            // Country of the document: from the address being confirmed, the server's country list; the chosen one
            // goes back to the address form.
            steps.onNewEvent(FourthlineStepsEvent.OnStartClick)
            val confirm = ViewModelProvider(shown("FourthlineConfirmDetailsFragment"))[FourthlineConfirmDetailsViewModel::class.java]
            start.await { confirm.stateFlow.value.takeIf { it.toString().contains(user.surname) } }
            confirm.onNewEvent(FourthlineConfirmDetailsEvent.OnEditAddressClick)
            val address = ViewModelProvider(shown("FourthlineEditAddressFragment"))[FourthlineEditAddressViewModel::class.java]
            address.onNewEvent(FourthlineEditAddressEvent.OnSelectCountryClick)
            val country = ViewModelProvider(shown("FourthlineSelectCountryFragment"))[FourthlineSelectCountryViewModel::class.java]
            val countries = start.await { country.stateFlow.value.countries.takeIf { it.isNotEmpty() } }
            assertEquals(data.registration.countries.map { it.code.lowercase() }.toSet(), countries.map { it.codeIso2.lowercase() }.toSet())
            val chosen = countries.first { !it.codeIso2.equals(user.country, ignoreCase = true) }
            country.onNewEvent(FourthlineSelectCountryEvent.OnSelectClick(chosen))
            val edited = ViewModelProvider(shown("FourthlineEditAddressFragment"))[FourthlineEditAddressViewModel::class.java]
            start.await { edited.stateFlow.value.takeIf { it.toString().contains(chosen.name) } }
            back()

            // Policies: confirming the personal data leads to the server's consents; all accepted, the server
            // answers the SDK's start.
            root.navigateTo(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted))
            ViewModelProvider(shown("FourthlineStepsFragment"))[FourthlineStepsViewModel::class.java].onNewEvent(FourthlineStepsEvent.OnStartClick)
            ViewModelProvider(shown("FourthlineConfirmDetailsFragment"))[FourthlineConfirmDetailsViewModel::class.java]
                .onNewEvent(FourthlineConfirmDetailsEvent.OnConfirmClick)
            val policies = ViewModelProvider(shown("FourthlinePoliciesFragment"))[FourthlinePoliciesViewModel::class.java]
            val consents = start.await { policies.stateFlow.value.policies.dataOrNull() }
            assertEquals(data.registration.identityConsents.map { it.key }, consents.map { it.id })
            consents.forEach { policies.onNewEvent(FourthlinePoliciesEvent.OnCheckboxClick(it.id, true)) }
            policies.onNewEvent(FourthlinePoliciesEvent.OnConfirmClick)
            val accepted = start.await { policies.stateFlow.value.requestResource?.takeIf { it.dataOrNull() != null || it.toString().contains("Error") } }
            assertTrue(accepted.toString(), accepted.dataOrNull().orEmpty().isNotEmpty())
            // The consents' validation code starts the identity SDK's workflow, which opens its session on the SDK's
            // local server (the one the settings name), reads the workflow's configuration and status there and, the
            // identity being pending, starts its identity-verification product in a new screen of its own.
            val workflowScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            Robolectric.buildActivity(OrcaActivity::class.java, workflowScreen).setup()
            val identityScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            assertTrue(identityScreen.toString(), SdkWelroraWorkflow.BY_CODE.getValue(accepted.dataOrNull()!!).opened)
            back()

            // Identity with the capture SDK: the method choice shows the server's methods; the consent leads to
            // the preparations, whose steps come from the server.
            val type = ViewModelProvider(open(SelectVerificationMethodDirection, "IxsafenIdentifyTypeFragment"))[IxsafenIdentifyTypeViewModel::class.java]
            val methods = start.await { type.state.value }
            assertEquals(3, methods.methodFactories.size)
            type.acceptConsent()
            val welcomeScreen = shown("IxsafenWelcomeFragment")
            val welcome = ViewModelProvider(welcomeScreen)[IxsafenWelcomeViewModel::class.java]
            start.await { welcome.state.value?.takeIf { it.isNotEmpty() } }

            // Personal data on the document: the preparations' form edited and saved on the server.
            val stepsView = welcomeScreen.requireView().findViewById<LinearLayout>(com.pelvonex.ixsafen.R.id.ixsafenWelcomeSteps)
            stepsView.children.filterIsInstance<Button>().first().performClick()
            val edit = ViewModelProvider(shown("IxsafenEditFragment"))[IxsafenEditViewModel::class.java]
            val field = edit.stateFlow.value.fields.first { it.key == "address" }
            edit.onNewEvent(IxsafenEditEvent.OnEditFieldValueChange(field.copy(value = "Example Street 5, Sample City")))
            edit.onNewEvent(IxsafenEditEvent.Save)
            start.await { server.data.users.first { it.login == user.login }.address.takeIf { it == "Example Street 5, Sample City" } }
            back()

            // The start hands the server's SDK token and workflow run to the workflow SDK's screen, which polls the
            // SDK's server (the one the token names) for the run's task and shows it: the data file's retry step, with
            // its texts. Its button completes the task on the server, whose run then finishes; the screen closes as
            // completed, and the app moves the case on and waits for the check's result on the processing screen.
            val again = ViewModelProvider(open(SelectVerificationMethodDirection, "IxsafenIdentifyTypeFragment"))[IxsafenIdentifyTypeViewModel::class.java]
            start.await { again.state.value }
            again.acceptConsent()
            while (shadowOf(start.app).nextStartedActivity != null) Unit
            shown("IxsafenWelcomeFragment").requireView().findViewById<Button>(com.pelvonex.ixsafen.R.id.ixsafenWelcomeStart).performClick()
            val sdk = start.await { shadowOf(start.app).nextStartedActivity }
            val workflow = start.start(sdk)
            val task = data.identityVerification.workflow.single()
            fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
            val retry = start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == task.config["button_text"] } }
            assertTrue(views(workflow.window.decorView).any { it is TextView && it.text == task.config["header_large"] })
            retry.performClick()
            start.await { workflow.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(workflow).resultCode)
            val run = SdkIxsafenWorkflow.RUNS.values.single { it.id.startsWith("run-${user.userId}-") && it.completions.isNotEmpty() }
            assertEquals("finished" to setOf("task-1"), run.status to run.completions.keys)
            shadowOf(root).receiveResult(sdk, shadowOf(workflow).resultCode, shadowOf(workflow).resultIntent)
            val processing = ViewModelProvider(shown("IxsafenProcessingFragment"))[IxsafenProcessingViewModel::class.java]
            start.await { processing.stateFlow.value.takeIf { it != IxsafenProcessingState.Loading } }
            // The data file's user already has an open account, which the screen puts before any check status.
            assertEquals(IxsafenProcessingState.AccountActivated, processing.stateFlow.value)
            back()

            // Office visit: the office and the visit's steps from the server.
            val office = ViewModelProvider(open(OfficeDetailsDirection, "OfficeDetailsFragment"))[OfficeDetailsViewModel::class.java]
            val visit = start.await { office.state.value }
            assertEquals(data.identityVerification.office.visit, visit.title)
            back()

            // Photo of a document: the web view's take-photo intent opens the built-in camera screen, whose CameraX
            // opens the back camera (the camera stand-in) and shows its preview; the capture button takes a photo of
            // the stand-in's placeholder frame, which the camera screen turns and saves, and the accept screen shows
            // it; accepting hands it back to the camera screen, which returns it to its caller.
            CameraStandIn.install(start.app)
            val camera = start.start(IntentProvider(GetTakePhotoActivityIntent()).createIntent(start.app))
            val preview = camera.findViewById<PreviewView>(com.pelvonex.camera.R.id.photoTakePreview)
            start.await { preview.previewStreamState.value?.takeIf { it == PreviewView.StreamState.STREAMING } }
            camera.findViewById<View>(com.pelvonex.camera.R.id.photoTakeImage).performClick()
            val review = start.await {
                generateSequence { shadowOf(camera).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == AcceptPhotoActivity::class.java.name }
            }
            val photo = File(review.intent.data!!.path!!)
            val taken = BitmapFactory.decodeFile(photo.path)
            // The camera screen turns the 640x480 frame by a quarter (its rule for the rotation CameraX reports).
            assertEquals(listOf(480, 640), listOf(taken.width, taken.height))
            val accept = start.start(review.intent)
            accept.findViewById<Button>(com.pelvonex.camera.R.id.photoConfirmButton).performClick()
            assertTrue(accept.isFinishing)
            shadowOf(camera).receiveResult(review.intent, shadowOf(accept).resultCode, shadowOf(accept).resultIntent)
            assertTrue(camera.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
            assertEquals(Uri.fromFile(photo), shadowOf(camera).resultIntent.data)
        }
    }
}
