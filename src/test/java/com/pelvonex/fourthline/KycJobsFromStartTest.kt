package com.pelvonex.fourthline

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.pelvonex.camera.CameraStandIn
import com.pelvonex.camera.FaceDetectorStandIn
import com.pelvonex.camera.ui.photo.accept.AcceptPhotoActivity
import com.pelvonex.camera.ui.photo.take.GetTakePhotoActivityIntent
import com.pelvonex.fourthline.ui.confirmDetails.FourthlineConfirmDetailsViewModel
import com.pelvonex.fourthline.ui.editAddress.FourthlineEditAddressViewModel
import com.pelvonex.fourthline.ui.editPersonalData.FourthlineEditPersonalDataViewModel
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesViewModel
import com.pelvonex.fourthline.ui.selectCountry.FourthlineSelectCountryViewModel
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
import com.pelvonex.onboarding.click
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
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.ui.IxsafenCaptureActivity
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.hosted.web.module.HostedWebModuleFragment
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.text.AnnotatedString
import localserver.SdkWelroraWorkflow
import com.welrora.orca.core.internal.activity.OrcaActivity
import com.ixsafen.android.NfcChipStandIn
import android.nfc.NfcAdapter
import com.welrora.vision.internal.CameraPreviewView
import org.robolectric.Robolectric
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import net.sf.scuba.data.Gender
import org.jmrtd.lds.LDSFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The identity-verification (KYC) part's jobs opened in the running app, signed in against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, shadows = [CameraStandIn.PreviewSurfaceView::class, CameraStandIn.CaptureSession::class, CameraStandIn.FrameImage::class, NfcChipStandIn.Chip::class, CameraStandIn.EncoderSurface::class, CameraStandIn.RecordingProfiles::class, FaceDetectorStandIn.Detector::class, LocationStandIn.Services::class, PdfStandIn::class])
class KycJobsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `after sign-in the identity verification jobs run on the server's data`() {
        val user = data.users.first { it.login == "ben.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The phone has NFC (its adapter is fetched once, at the first look, and kept).
            shadowOf(start.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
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
            open(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted), "FourthlineStepsFragment")

            // Country of the document: from the address being confirmed, the server's country list; the chosen one
            // goes back to the address form.
            start.await { start.click("Start") }
            val confirm = ViewModelProvider(shown("FourthlineConfirmDetailsFragment"))[FourthlineConfirmDetailsViewModel::class.java]
            start.await { confirm.stateFlow.value.takeIf { it.toString().contains(user.surname) } }
            // The personal data's Edit (the screen's first): the city of birth (which the server doesn't send) and a new
            // phone number typed with its prefix, Save stores the number on the server with the prefix once.
            start.await { start.click(shown("FourthlineConfirmDetailsFragment").requireView(), "Edit") }
            val personal = ViewModelProvider(shown("FourthlineEditPersonalDataFragment"))[FourthlineEditPersonalDataViewModel::class.java]
            for ((label, text) in listOf("Edit personal data city of birth label" to "Manchester", "Edit personal data phone number label" to "+48600700800")) {
                start.await { start.type(label, text) }
                start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
            }
            start.await { start.click("Edit personal data save") }
            val saved = start.await { user.phone.takeIf { it == "+48600700800" } ?: personal.stateFlow.value.takeIf { it.isError }?.toString() }
            assertEquals("+48600700800", saved)
            // The address block's Edit (the screen's last; the personal data's comes first).
            start.await { click(shown("FourthlineConfirmDetailsFragment").requireView(), "Edit") }
            start.await { click(shown("FourthlineEditAddressFragment").requireView(), "Country") }
            val country = ViewModelProvider(shown("FourthlineSelectCountryFragment"))[FourthlineSelectCountryViewModel::class.java]
            val countries = start.await { country.stateFlow.value.countries.takeIf { it.isNotEmpty() } }
            assertEquals(data.registration.countries.map { it.code.lowercase() }.toSet(), countries.map { it.codeIso2.lowercase() }.toSet())
            val chosen = countries.first { !it.codeIso2.equals(user.country, ignoreCase = true) }
            start.await { click(shown("FourthlineSelectCountryFragment").requireView(), chosen.name) }
            val edited = ViewModelProvider(shown("FourthlineEditAddressFragment"))[FourthlineEditAddressViewModel::class.java]
            start.await { edited.stateFlow.value.takeIf { it.toString().contains(chosen.name) } }
            back()

            // Policies: confirming the personal data leads to the server's consents; all accepted, the server
            // answers the SDK's start.
            root.navigateTo(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted))
            shown("FourthlineStepsFragment")
            start.await { start.click("Start") }
            shown("FourthlineConfirmDetailsFragment")
            start.await { start.click("Confirm") }
            val policies = ViewModelProvider(shown("FourthlinePoliciesFragment"))[FourthlinePoliciesViewModel::class.java]
            val consents = start.await { policies.stateFlow.value.policies.dataOrNull() }
            assertEquals(data.registration.identityConsents.map { it.key }, consents.map { it.id })
            consents.forEach { consent -> start.await { start.click(consent.text) } }
            start.await { policies.stateFlow.value.policies.dataOrNull()?.takeIf { it.all { policy -> policy.isChecked } } }
            start.await { start.click("Policies confirm") }
            val accepted = start.await { policies.stateFlow.value.requestResource?.takeIf { it.dataOrNull() != null || it.toString().contains("Error") } }
            assertTrue(accepted.toString(), accepted.dataOrNull().orEmpty().isNotEmpty())
            // The consents' validation code starts the identity SDK's workflow, which opens its session on the SDK's
            // local server (the one the settings name), reads the workflow's configuration and status there and, the
            // identity being pending, starts its identity-verification product in a new screen of its own.
            val workflowScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            Robolectric.buildActivity(OrcaActivity::class.java, workflowScreen).setup()
            val identityScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            assertTrue(identityScreen.toString(), SdkWelroraWorkflow.BY_CODE.getValue(accepted.dataOrNull()!!).opened)
            // The identity product starts in its document selection flow: the document type screen offers the documents
            // that the workflow's status names for the issuing country; a card chosen enables the screen's Submit.
            val identity = Robolectric.buildActivity(OrcaActivity::class.java, identityScreen).setup().get()
            val idv = data.identityVerification.orcaStatus.getValue("idvStatus") as Map<*, *>
            val offered = ((idv["documentList"] as List<*>).first() as Map<*, *>)["documents"] as List<*>
            val types = offered.map { (it as Map<*, *>)["type"] as String }
            for (type in types) start.await { start.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == type } == true } }
            fun submit(word: String = "Submit") = start.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == word } == true }?.let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            assertTrue(SemanticsProperties.Disabled in submit()!!.config)
            start.await { start.click(types.last()) }
            start.await { submit()?.takeIf { SemanticsProperties.Disabled !in it.config } }
            // Submitted, the choice is kept and the document flow opens its scanner on the back camera (the camera stand-in).
            CameraStandIn.install(start.app)
            shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
            // The user allows the device's location too, which the location flow (below) asks for (the document and
            // selfie captures ask for it first, a system dialog left unanswered here, after which Android refuses the
            // location screen's request at once).
            shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // The workflow reads chips (its status's useNfc) and the phone's NFC is on: the chosen document goes on to
            // the NFC flow with the card access number. Its entry screen takes the CAN and the intro's Next opens the chip's
            // scanner. A chip held to the phone (the NFC stand-in) that refuses every read (as one that asks for access
            // control the CAN can't open) ends as AUTHENTICATION_FAILED, which the SDK shows as an error popup whose button
            // lets the scanner read again; the scanner's cancel goes back to the intro, which offers Skip. Its Next again,
            // and the card's own chip (the stand-in without access control, holding the card's files that the test makes
            // with jmrtd's classes: EF.COM, DG1 with its MRZ, DG2 with a small face) is read to its end; the flow goes on
            // with the document's scan.
            val chipMrz = MRZInfo.createTD1MRZInfo("ID", "D", "T22000129", "", "880214", Gender.FEMALE, "351231", "D", "", "EXAMPLE", "ANNA")
            val portrait = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
            val faceImage = FaceImageInfo(Gender.FEMALE, FaceImageInfo.EyeColor.UNSPECIFIED, 0, 0, 0, intArrayOf(0, 0, 0), intArrayOf(0, 0, 0),
                FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24, FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM,
                0, 0, emptyArray(), 60, 80, portrait.inputStream(), portrait.size, FaceImageInfo.IMAGE_DATA_TYPE_JPEG)
            val chip = mapOf(0x011E to COMFile("1.7", "4.0.0", intArrayOf(LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG)).encoded,
                0x0101 to DG1File(chipMrz).encoded, 0x0102 to DG2File(listOf(FaceInfo(listOf(faceImage)))).encoded)
            NfcChipStandIn.refusing = true
            val chipReader = shadowOf(NfcAdapter.getDefaultAdapter(identity)).apply { setEnabled(true) }
            start.await { start.click("Submit") }
            start.await { start.type("caninputtext", "123456") }
            start.await { start.click("Continue") }
            start.await { start.click("Next") }
            start.await { chipReader.takeIf { it.isInReaderMode } }.dispatchTagDiscovered(NfcChipStandIn.tag())
            fun popup() = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "popupTitle" }
            start.await { popup() }
            // EF.CardAccess (which would offer PACE), the application, EF.COM.
            assertEquals(listOf("6982", "9000", "6982"), NfcChipStandIn.commands.map { it.second })
            start.await { start.click("popupTitle") }
            start.await { if (popup() == null) start.click("cancelButton") else null }
            start.await { submit("Skip") }
            NfcChipStandIn.refusing = false
            NfcChipStandIn.files = chip
            NfcChipStandIn.commands.clear()
            start.await { start.click("Next") }
            start.await { chipReader.takeIf { it.isInReaderMode } }.dispatchTagDiscovered(NfcChipStandIn.tag())
            fun shown(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::shown) ?: emptySequence())
            start.await { shown(identity.window.decorView).filterIsInstance<CameraPreviewView>().firstOrNull() }
            fun trigger() = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "primaryButton" && SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            // Its trigger (a camera icon, named by its tag) takes the photos of the licence's front and back from the
            // stand-in's frames, tapped until the scan is complete. The frames give no data that passes the document's
            // checks, so the document flow opens its review, the document details: the birth date is the chip's, the
            // number and expiry date (which the scan cleared) the user types (each field tapped and typed, the last left
            // by its keyboard's Done); Continue uploads the document's pages and the chip's data (its face and data groups
            // as read, DG1 with the MRZ: the number, names and dates) to the workflow on the SDK's server, which keeps the
            // document's type, pages and the number typed, and the chip's files.
            start.await { trigger() }
            fun field(tag: String) = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "${tag}inputtext" }
            start.await { field("documentNumber") ?: null.also { trigger()?.config?.get(SemanticsActions.OnClick)?.action?.invoke() } }
            for ((tag, text) in listOf("documentNumber" to "T22000129", "expiryDate" to "31122035")) {
                start.await { field(tag)?.config?.get(SemanticsActions.RequestFocus)?.action?.invoke() }
                start.await { field(tag)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) }
            }
            start.await { field("expiryDate")?.config?.get(SemanticsActions.OnImeAction)?.action?.invoke() }
            start.await { submit("Continue")?.takeIf { SemanticsProperties.Disabled !in it.config } }
            start.await { start.click("Continue") }
            val case = SdkWelroraWorkflow.BY_CODE.getValue(accepted.dataOrNull()!!)
            val kept = start.await { case.files["document"] }
            assertEquals(SdkWelroraWorkflow.Files(types.last(), listOf("front", "back")), kept)
            assertTrue(case.uploads.getValue("document").contains("T22000129"))
            assertEquals(SdkWelroraWorkflow.Files(null, listOf("chipPhoto", "dg1", "dg2")), start.await { case.files["nfc"] })
            assertTrue(case.uploads.getValue("nfc").contains(chipMrz.toString().replace("\n", "")))
            // Person (the status requires it after the document): the nationality screen's search, typed the
            // document country's code, picks it, Next; the names and gender are the chip's, so the personal details are
            // not asked; the place of birth typed, Next, which uploads the person to the workflow on the server, which
            // keeps it, with the chip's names, gender and birth date.
            // Next on the named screen (the screen before may still be drawn), after a user's pause: the SDK's buttons drop
            // a tap within half a second of the one before.
            fun below(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap(::below)
            fun next(screen: String): Boolean? {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                val root = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == screen } ?: return null
                val word = below(root).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Next" } == true } ?: return null
                return generateSequence(word) { it.parent }.first { SemanticsActions.OnClick in it.config }
                    .takeIf { SemanticsProperties.Disabled !in it.config }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            }
            fun typeIn(tag: String, text: String) {
                start.await { field(tag)?.config?.get(SemanticsActions.RequestFocus)?.action?.invoke() }
                start.await { field(tag)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) }
            }
            start.await { start.type("inputText", "DEU") }
            start.await { next("nationality") }
            typeIn("birthplace", "Berlin")
            start.await { next("birthplace") }
            val person = com.google.gson.JsonParser.parseString(start.await { case.uploads["person"] }).asJsonObject
            assertEquals(listOf("ANNA", "EXAMPLE", "FEMALE", "1988-02-14", "DEU", "Berlin"),
                listOf("firstName", "lastName", "gender", "birthDate", "nationality", "birthPlace").map { person.get(it).asString })
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").getAsJsonObject("personalData").get("person").asString)
            // The server has the document: its status names the selfie next (the biometrics flow), whose intro opens in
            // the product's screen; its Start opens the selfie scanner on the front camera stand-in, whose frames carry a
            // face (the placeholder's oval), which the scanner's face detection finds; it takes the selfie and shows it for
            // review, whose "use photo" uploads it to the server, which keeps it.
            fun text(id: Int) = start.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == identity.getString(id) } == true }
            start.await { text(com.welrora.sdk.R.string.orca_selfie_intro_title) }
            start.await { start.click(identity.getString(com.welrora.sdk.R.string.orca_start)) }
            start.await { shown(identity.window.decorView).filterIsInstance<CameraPreviewView>().firstOrNull() }
            start.await { text(com.welrora.sdk.R.string.orca_selfie_confirm_title) }
            start.await { start.click(identity.getString(com.welrora.sdk.R.string.orca_selfie_use_photo)) }
            assertEquals(SdkWelroraWorkflow.Files(null, listOf("image")), start.await { case.files["selfie"] })
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").getAsJsonObject("biometrics").get("selfie").asString)
            // Location (the geolocation flow, which the status names after the selfie): the location screen, the location
            // permission granted (above), takes the device's position (the location stand-in on Robolectric's location
            // service, set here), which goes with the device's metadata to the server, which keeps it and marks the
            // location uploaded.
            start.await { text(com.welrora.sdk.R.string.orca_location_title) }
            val position = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 52.2297; longitude = 21.0122; time = System.currentTimeMillis() }
            val device = shadowOf(start.app.getSystemService(android.location.LocationManager::class.java))
            val sentPosition = start.await { device.simulateLocation(position); case.uploads["metadata"] }.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
            assertEquals(listOf(52.2297, 21.0122), listOf(sentPosition["latitude"].asDouble, sentPosition["longitude"].asDouble))
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").get("geolocation").asString)
            // Proof of address (the status names it after the location): the document type screen offers the kinds of file;
            // the photo kind opens the system's photo picker, which the test answers as the device would, with a photo (a
            // placeholder image in the app's shared cache); the picked photo enables the screen's button, which confirms it:
            // the SDK uploads it as the proof of address, which the server keeps and marks uploaded.
            start.await { start.click("IMAGE") }
            val picker = start.await { generateSequence { shadowOf(identity).nextStartedActivityForResult }.firstOrNull { it.intent.action.orEmpty().contains("PICK_IMAGES") || it.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT } }
            val proofPhoto = File(start.app.cacheDir, "images/proof.jpg").apply { parentFile!!.mkdirs() }
            proofPhoto.outputStream().use { android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            val picked = androidx.core.content.FileProvider.getUriForFile(start.app, "${start.app.packageName}.fileprovider", proofPhoto)
            shadowOf(start.app.contentResolver).registerInputStreamSupplier(picked) { proofPhoto.inputStream() }
            shadowOf(identity).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(picked))
            start.await { submit("Confirm")?.takeIf { SemanticsProperties.Disabled !in it.config } }
            start.await { start.click("Confirm") }
            assertEquals(SdkWelroraWorkflow.Files("PROOF_OF_ADDRESS", listOf("front")), start.await { case.files["secondary_document"] })
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").getAsJsonObject("documents").get("proofOfAddress").asString)
            // Address (the status requires it after the proof of address): the residency screen's search, typed the
            // code of Germany, picks it, Next; the postal code, house number, street and city typed, Next, which uploads the
            // address to the workflow on the server, which keeps it.
            fun fieldOn(screen: String, tag: String) = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == screen }
                ?.let { root -> below(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
            start.await { fieldOn("address_residency", "inputText")?.config?.get(SemanticsActions.RequestFocus)?.action?.invoke() }
            start.await { fieldOn("address_residency", "inputText")?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("DEU")) }
            start.await { next("address_residency") }
            for ((tag, text) in listOf("postalCode" to "10115", "houseNumber" to "5", "street" to "Example Street", "city" to "Berlin")) typeIn(tag, text)
            start.await { next("address_details") }
            val address = com.google.gson.JsonParser.parseString(start.await { case.uploads["address"] }).asJsonObject
            assertEquals(listOf("10115", "5", "Example Street", "Berlin", "DEU"), listOf("postalCode", "houseNumber", "street", "city", "countryCode").map { address.get(it).asString })
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").getAsJsonObject("personalData").get("address").asString)
            // Contacts (the status requires them last): the e-mail address and the mobile number typed, Next, which
            // uploads the contacts to the workflow on the server, which keeps them.
            typeIn("textField", "anna@example.com")
            typeIn("documentField", "15112345678")
            start.await { next("contacts_details") }
            val contacts = com.google.gson.JsonParser.parseString(start.await { case.uploads["contacts"] }).asJsonObject
            assertEquals(listOf("anna@example.com", "15112345678"), listOf("email", "mobileNumber").map { contacts.get(it).asString })
            assertEquals("Uploaded", case.status.getAsJsonObject("idvStatus").getAsJsonObject("flowType").getAsJsonObject("personalData").get("contacts").asString)
            // The status then names no identity flow: the product ends and its screen closes; the server has the identity's data.
            start.await { identity.isFinishing.takeIf { it } }
            assertTrue(case.identityDone)
            // QES (the signature product, next as the status's qesStatus is pending): its intro's Start opens the location
            // screen, which takes the device's position (a new one, set here) and starts the signing with it on the server;
            // the selfie's intro and scanner (front camera stand-in) take the selfie, whose "use photo" uploads it; with both
            // in, the server's signing awaits the user's consent, and the flow opens the agreements, listing the server's
            // documents; the consent ticked, "Agree and continue" has the server send a
            // one-time code; on the code screen Cancel starts the resend countdown, whose "Resend" has the server send a
            // new code; the first code typed is refused (the field emptied), the new one signs: the server's signing is
            // SIGNED, the product ends and its screen closes.
            val qesScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            val qesController = Robolectric.buildActivity(OrcaActivity::class.java, qesScreen).setup()
            val qes = qesController.get()
            start.await { text(com.welrora.sdk.R.string.orca_qes_intro_title) }
            start.await { start.click(qes.getString(com.welrora.sdk.R.string.orca_start)) }
            start.await { text(com.welrora.sdk.R.string.orca_location_title) }
            val signingPlace = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 48.1351; longitude = 11.582; time = System.currentTimeMillis() }
            val sentPlace = start.await { device.simulateLocation(signingPlace); case.uploads["qes/signature-start"] }.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
            assertEquals(listOf(48.1351, 11.582), listOf(sentPlace["latitude"].asDouble, sentPlace["longitude"].asDouble))
            assertEquals("PENDING", case.status.getAsJsonObject("qesStatus").get("status").asString)
            start.await { text(com.welrora.sdk.R.string.orca_selfie_intro_title) }
            // The selfie intro's own Start (the signing's intro, leaving, still shows one).
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "selfie_intro" }?.let { root -> below(root).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == qes.getString(com.welrora.sdk.R.string.orca_start) } == true } }
                ?.let { word -> generateSequence(word) { it.parent }.first { SemanticsActions.OnClick in it.config } }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() }
            start.await { shown(qes.window.decorView).filterIsInstance<CameraPreviewView>().firstOrNull() }
            start.await { text(com.welrora.sdk.R.string.orca_selfie_confirm_title) }
            start.await { start.click(qes.getString(com.welrora.sdk.R.string.orca_selfie_use_photo)) }
            assertEquals(SdkWelroraWorkflow.Files(null, listOf("image")), start.await { case.files["qes/selfie"] })
            assertEquals("USER_CONSENT_REQUIRED", case.status.getAsJsonObject("qesStatus").get("status").asString)
            fun shownText(text: String) = start.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            val signing = data.identityVerification.orcaStatus.getValue("qesStatus") as Map<*, *>
            // A document's row opens the PDF viewer (PdfStandIn renders): its title the document's name, its page (the
            // server's one-page PDF) taller than the screen, so its list scrolls; Close goes back to the agreements.
            val viewed = ((signing["documents"] as List<*>).first() as Map<*, *>)["name"] as String
            start.await { start.click(viewed) }
            start.await { start.nodes().firstOrNull { SemanticsProperties.CollectionInfo in it.config }?.config?.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.takeIf { it.maxValue() > 0f && shownText(viewed) != null } }
            start.await { start.click("Close") }
            for (document in signing["documents"] as List<*>) start.await { shownText((document as Map<*, *>)["name"] as String) }
            // The consent's checkbox (its text beside it is no control; a click around it would open a document).
            fun consent() = start.nodes().firstOrNull { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            start.await { shownText(qes.getString(com.welrora.sdk.R.string.orca_agreements_consent))?.let { consent() }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() }
            start.await { consent()?.takeIf { it.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On } }
            start.await { start.click(qes.getString(com.welrora.sdk.R.string.orca_agreements_agree)) }
            val firstCode = start.await { case.qesCodes.firstOrNull() }
            fun codeField() = start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "otpinputtext" }
            start.await { codeField()?.takeIf { shownText(qes.getString(com.welrora.sdk.R.string.orca_agreements_agree)) == null } }
            start.await { start.click("Cancel") }
            start.await { start.click("Resend") }
            val code = start.await { case.qesCodes.getOrNull(1) }
            fun typed(text: String) = codeField()?.takeIf { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            start.await { start.type("otpinputtext", firstCode) }
            start.await { typed(firstCode) }
            start.await { start.click("Confirm") }
            start.await { typed("")?.takeIf { case.uploads["qes/user-confirmation"]?.contains(firstCode) == true } }
            assertEquals("USER_CONSENT_REQUIRED", case.status.getAsJsonObject("qesStatus").get("status").asString)
            // Typing a code takes the user a while: the button takes a click half a second after the last one.
            start.await { start.type("otpinputtext", code) }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            start.await { typed(code) }
            start.await { start.click("Confirm") }
            start.await { qes.takeIf { it.isFinishing } }
            qesController.pause().stop().destroy()
            assertEquals("SIGNED", case.status.getAsJsonObject("qesStatus").get("status").asString)
            // The workflow goes on with the bank account's verification (the status's bavStatus pending): its intro's
            // button leads to its status screen, which opens the bank's page in the browser (the device's browser: the
            // test reads the page from the server); back from it, the status the server now gives is completed, and the
            // product ends, and the workflow.
            val bavScreen = start.await { generateSequence { shadowOf(start.app).nextStartedActivity }.firstOrNull { it.component?.className == OrcaActivity::class.java.name } }
            val bavController = Robolectric.buildActivity(OrcaActivity::class.java, bavScreen).setup()
            val bav = bavController.get()
            start.await { start.click("Start") }
            val browser = start.await { generateSequence { shadowOf(bav).nextStartedActivityForResult }.firstOrNull { it.intent.action == android.content.Intent.ACTION_CHOOSER } }
            val page = browser.intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.data!!
            assertEquals("Bank account verified", Regex("<body>(.*)</body>").find(java.net.URL(page.toString()).readText())!!.groupValues[1])
            shadowOf(bav).receiveResult(browser.intent, Activity.RESULT_CANCELED, null)
            start.await { bav.takeIf { it.isFinishing } }
            bavController.pause().stop().destroy()
            assertEquals("COMPLETED", case.status.getAsJsonObject("bavStatus").get("statusCode").asString)
            // The identity's data in (the contacts were its last required step), the server started its review and
            // told the app, which leaves the policies for the status screen (the in-progress one, or the bank account's
            // preparation it moves on to, the deposit not started).
            start.await { start.screen(root)?.takeIf { it == "FourthlineVerificationInProgressFragment" || it == "FourthlineBankAccountPreparationFragment" } }
            shadowOf(start.app).denyPermissions(Manifest.permission.CAMERA)
            back()

            // Identity with the capture SDK: the method choice shows the server's methods; the consent leads to
            // the preparations, whose steps come from the server.
            val typeScreen = open(SelectVerificationMethodDirection, "IxsafenIdentifyTypeFragment")
            val methods = start.await { ViewModelProvider(typeScreen)[IxsafenIdentifyTypeViewModel::class.java].state.value }
            assertEquals(3, methods.methodFactories.size)
            start.await { start.click(typeScreen.requireView(), "Start verification") }
            val welcomeScreen = shown("IxsafenWelcomeFragment")
            val welcome = ViewModelProvider(welcomeScreen)[IxsafenWelcomeViewModel::class.java]
            start.await { welcome.state.value?.takeIf { it.isNotEmpty() } }

            // Personal data on the document: the preparations' form edited and saved on the server.
            val stepsView = welcomeScreen.requireView().findViewById<LinearLayout>(com.pelvonex.ixsafen.R.id.ixsafenWelcomeSteps)
            stepsView.children.filterIsInstance<Button>().first().performClick()
            val edit = ViewModelProvider(shown("IxsafenEditFragment"))[IxsafenEditViewModel::class.java]
            val field = edit.stateFlow.value.fields.first { it.key == "address" }
            start.await { start.type(field.title, "Example Street 5, Sample City") }
            start.await { start.click("Save") }
            start.await { server.data.users.first { it.login == user.login }.address.takeIf { it == "Example Street 5, Sample City" } }
            back()

            // The start hands the server's SDK token and workflow run to the workflow SDK's screen, which polls the
            // SDK's server (the one the token names) for the run's task and shows it: the data file's retry step, with
            // its texts. Its button completes the task on the server, whose run then finishes; the screen closes as
            // completed, and the app moves the case on and waits for the check's result on the processing screen.
            val again = open(SelectVerificationMethodDirection, "IxsafenIdentifyTypeFragment")
            start.await { start.click(again.requireView(), "Start verification") }
            while (shadowOf(start.app).nextStartedActivity != null) Unit
            shown("IxsafenWelcomeFragment").requireView().findViewById<Button>(com.pelvonex.ixsafen.R.id.ixsafenWelcomeStart).performClick()
            val sdk = start.await { shadowOf(start.app).nextStartedActivity }
            // The SDK's screen is one the app declares (a device starts no other).
            assertEquals(sdk.component, start.app.packageManager.resolveActivity(sdk, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) })
            CameraStandIn.install(start.app)
            val workflow = start.start(sdk)
            fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
            // The capture step first asks for the camera: the permissions screen's button asks the system, whose
            // dialog (the device) the test answers by granting it.
            start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Allow" } }.performClick()
            val asked = start.await { shadowOf(workflow).lastRequestedPermission }
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            // The dialog's answer comes back as the system's result, whose dispatch also ends the activity's pending request.
            fun grant(asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest) {
                shadowOf(start.app).grantPermissions(*asked.requestedPermissions)
                val answer = android.content.Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, android.content.Intent::class.java)
                    .apply { isAccessible = true }.invoke(workflow, asked.requestCode, answer)
            }
            grant(asked)
            // The run's first task, an identity card's photos: the capture screen shows the back camera's preview
            // (the camera stand-in); its button takes the front's photo, which the SDK's server keeps as an upload,
            // then the back's, and the task's completion names both.
            // The second, a face photo, the same way on the front camera; the third, a proof of address, on the back one.
            fun takePhoto(shown: PreviewView?): PreviewView {
                val preview = start.await { views(workflow.window.decorView).filterIsInstance<PreviewView>().firstOrNull { it !== shown } }
                start.await { preview.previewStreamState.value?.takeIf { it == PreviewView.StreamState.STREAMING } }
                (preview.parent as ViewGroup).children.filterIsInstance<Button>().single { it.text == "Take photo" }.performClick()
                return preview
            }
            takePhoto(takePhoto(takePhoto(takePhoto(takePhoto(null)))))
            // The fourth, a passport's photo with NFC required: the NFC screen reads the chip held to the phone (the NFC
            // stand-in with the same card's files, no access control) to its end and uploads what it read, which the SDK's
            // server keeps; the task completes with the photo and the chip's data.
            val nfc = shadowOf(NfcAdapter.getDefaultAdapter(workflow)).apply { setEnabled(true) }
            start.await { nfc.takeIf { it.isInReaderMode } }.dispatchTagDiscovered(NfcChipStandIn.tag())
            // The fifth, a liveness video: its intro's Start, then the permissions screen asks for the microphone too; the
            // capture screen's Record records the front camera (the stand-in's frames through its video encoder) until
            // clicked again, and Upload sends the video, whose upload completes the task.
            start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Start" && it.isShown } }.performClick()
            start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Allow" && it.isShown } }.performClick()
            val audio = start.await { shadowOf(workflow).lastRequestedPermission?.takeIf { Manifest.permission.RECORD_AUDIO in it.requestedPermissions } }
            grant(audio)
            fun recording(screen: Activity, shown: PreviewView?): Pair<PreviewView, java.io.File> {
                val preview = start.await { views(screen.window.decorView).filterIsInstance<PreviewView>().firstOrNull { it !== shown && it.isShown && it.previewStreamState.value == PreviewView.StreamState.STREAMING } }
                val record = (preview.parent as ViewGroup).children.filterIsInstance<Button>().single { it.text == "Record" }
                val before = start.app.cacheDir.listFiles().orEmpty().toSet()
                record.performClick()
                val file = start.await { start.app.cacheDir.listFiles { file -> file.name.startsWith("liveness-") && file !in before }?.singleOrNull()?.takeIf { it.length() > 0 } }
                record.performClick()
                return preview to file
            }
            val (firstPreview, _) = recording(workflow, null)
            // A back press on the confirmation screen opens the SDK's capture activity for the video (the workflow's
            // launch, with its step): its Record records and hands the recording back as the activity's result. The
            // refactored capture (on) waits for the workflow's own capture screen, back on top, not for that result:
            // its Record records again, and Upload sends that video, whose upload completes the task.
            start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Upload" && it.isShown } }
            workflow.onBackPressedDispatcher.onBackPressed()
            val liveLaunch = start.await { generateSequence { shadowOf(workflow).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == IxsafenCaptureActivity::class.java.name } }
            val liveController = Robolectric.buildActivity(IxsafenCaptureActivity::class.java, liveLaunch.intent).setup()
            val liveCapture = liveController.get()
            val (_, handed) = recording(liveCapture, null)
            start.await { liveCapture.takeIf { it.isFinishing } }
            liveController.pause().stop().destroy()
            assertEquals(handed.path, IntentCompat.getSerializableExtra(shadowOf(liveCapture).resultIntent, IxsafenCaptureActivity.EXTRA_CAPTURES, Captures::class.java)?.livenessVideo?.videoPath)
            shadowOf(workflow).receiveResult(liveLaunch.intent, shadowOf(liveCapture).resultCode, shadowOf(liveCapture).resultIntent)
            val (front, recorded) = recording(workflow, firstPreview)
            start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Upload" && it.isShown } }.performClick()
            // The sixth, a face motion video, recorded the same way and uploaded when the recording ends.
            val motion = start.await { views(workflow.window.decorView).filterIsInstance<PreviewView>().firstOrNull { it !== front && it.isShown && it.previewStreamState.value == PreviewView.StreamState.STREAMING } }
            val recordMotion = (motion.parent as ViewGroup).children.filterIsInstance<Button>().single { it.text == "Record" }
            recordMotion.performClick()
            val motionVideo = start.await { start.app.cacheDir.listFiles { file -> file.name.startsWith("motion-") }?.singleOrNull()?.takeIf { it.length() > 0 } }
            recordMotion.performClick()
            // The seventh, a hosted web module: its screen opens the module's page (on the SDK's server) in its web
            // view. The page's link to another site opens in the screen's sheet, closed by its button. Robolectric's web
            // view runs no script: the test posts what the page's Submit posts to the screen's page object, as the
            // renderer would, and the screen completes the task with the module's data.
            val module = start.await { views(workflow.window.decorView).filterIsInstance<WebView>().firstOrNull { it.isShown && shadowOf(it).lastLoadedUrl?.endsWith("/modules/pep-declaration") == true } }
            val link = Uri.parse(Regex("href=\"([^\"]+)\"").find(java.net.URL(shadowOf(module).lastLoadedUrl).readText())!!.groupValues[1])
            module.webViewClient.shouldOverrideUrlLoading(module, object : WebResourceRequest {
                override fun getUrl() = link
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            val sheet = start.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            start.await { views(sheet.window!!.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl == link.toString() } }
            sheet.findViewById<View>(com.ixsafen.hosted.web.module.R.id.closeButton).performClick()
            assertTrue(!sheet.isShowing)
            // A phone link on the page (tel:, a scheme java.net.URL doesn't know) stays out of the module's web view and
            // opens no sheet; the screen goes on.
            assertTrue(module.webViewClient.shouldOverrideUrlLoading(module, object : WebResourceRequest {
                override fun getUrl() = Uri.parse("tel:+48221234567")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }))
            assertTrue(ShadowDialog.getLatestDialog() === sheet)
            val pageObject = shadowOf(module).getJavascriptInterface(HostedWebModuleFragment.PAGE_INTERFACE)
            pageObject.javaClass.getMethod("postMessage", String::class.java).invoke(pageObject, """{"type": "completed", "data": {"politically_exposed": false}}""")
            val task = data.identityVerification.workflow.last()
            val retry = start.await { views(workflow.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == task.config["button_text"] } }
            assertTrue(views(workflow.window.decorView).any { it is TextView && it.text == task.config["header_large"] })
            retry.performClick()
            start.await { workflow.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(workflow).resultCode)
            val run = SdkIxsafenWorkflow.RUNS.values.single { it.id.startsWith("run-${user.userId}-") && it.completions.isNotEmpty() }
            assertEquals("finished" to (1..8).map { "task-$it" }.toSet(), run.status to run.completions.keys)
            val document = run.completions.getValue("task-1").asJsonArray.map { SdkIxsafenWorkflow.UPLOADS[it.asJsonObject.get("uuid").asString] }
            assertEquals(listOf("FRONT", "BACK").map { SdkIxsafenWorkflow.Upload("NATIONAL_IDENTITY_CARD", it, 640, 480) }, document)
            val face = run.completions.getValue("task-2").asJsonArray.single().asJsonObject.get("id").asString
            assertEquals(SdkIxsafenWorkflow.Upload("FACE", null, 640, 480), SdkIxsafenWorkflow.UPLOADS[face])
            val proof = run.completions.getValue("task-3").asJsonArray.single().asJsonObject.get("id").asString
            assertEquals(SdkIxsafenWorkflow.Upload("PROOF_OF_ADDRESS", "FRONT", 640, 480), SdkIxsafenWorkflow.UPLOADS[proof])
            val (passport, chipRead) = run.completions.getValue("task-4").asJsonArray.map { it.asJsonObject.get("uuid").asString }
            assertEquals(SdkIxsafenWorkflow.Upload("PASSPORT", "FRONT", 640, 480), SdkIxsafenWorkflow.UPLOADS[passport])
            assertEquals(mapOf("ef_com" to chip.getValue(0x011E), "dg1" to chip.getValue(0x0101)).mapValues { java.util.Base64.getEncoder().encodeToString(it.value) },
                SdkIxsafenWorkflow.CHIPS.getValue(chipRead).entrySet().associate { it.key to it.value.asString })
            val liveness = run.completions.getValue("task-5").asJsonArray.single().asJsonObject.get("id").asString
            assertEquals(recorded.length().toInt(), SdkIxsafenWorkflow.VIDEOS[liveness])
            val motionUpload = run.completions.getValue("task-6").asJsonArray.single().asJsonObject.get("id").asString
            assertEquals(motionVideo.length().toInt(), SdkIxsafenWorkflow.VIDEOS[motionUpload])
            assertEquals(com.google.gson.JsonParser.parseString("""{"politically_exposed": false}"""), run.completions.getValue("task-7"))
            shadowOf(root).receiveResult(sdk, shadowOf(workflow).resultCode, shadowOf(workflow).resultIntent)
            val processing = ViewModelProvider(shown("IxsafenProcessingFragment"))[IxsafenProcessingViewModel::class.java]
            start.await { processing.stateFlow.value.takeIf { it != IxsafenProcessingState.Loading } }
            // The data file's user already has an open account, which the screen puts before any check status.
            assertEquals(IxsafenProcessingState.AccountActivated, processing.stateFlow.value)
            back()

            // --- ixsafen classic capture (job 176) ---
            // With the data file's classic flag the SDK token answer names no workflow run: the start opens the
            // document choice, whose ID card row starts the SDK's capture screen with the classic config. Its Take
            // photo buttons photograph the card's front and back (the camera stand-in), then, after the face step's
            // intro (Start), the face; the flow completes, the app creates the check on the mobile backend (which
            // needs the token's document and face photos) and shows processing.
            server.data.identityVerification.classic = true
            start.await { start.click(open(SelectVerificationMethodDirection, "IxsafenIdentifyTypeFragment").requireView(), "Start verification") }
            while (shadowOf(start.app).nextStartedActivity != null) Unit
            shown("IxsafenWelcomeFragment").requireView().findViewById<Button>(com.pelvonex.ixsafen.R.id.ixsafenWelcomeStart).performClick()
            shown("IxsafenDocumentFragment")
            start.await { start.click(data.identityVerification.documents.getValue("national_id")) }
            val classic = start.await { shadowOf(start.app).nextStartedActivity }
            val capture = start.start(classic)
            fun photo(shown: PreviewView?): PreviewView {
                val preview = start.await { views(capture.window.decorView).filterIsInstance<PreviewView>().firstOrNull { it !== shown } }
                start.await { preview.previewStreamState.value?.takeIf { it == PreviewView.StreamState.STREAMING } }
                (preview.parent as ViewGroup).children.filterIsInstance<Button>().single { it.text == "Take photo" }.performClick()
                return preview
            }
            val cardBack = photo(photo(null))
            start.await { views(capture.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Start" && it.isShown } }.performClick()
            photo(cardBack)
            start.await { capture.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
            val token = (classic.getSerializableExtra(IxsafenCaptureActivity.EXTRA_CONFIG) as IxsafenConfig).sdkToken
            assertEquals(listOf(SdkIxsafenWorkflow.Upload("NATIONAL_IDENTITY_CARD", "FRONT", 640, 480), SdkIxsafenWorkflow.Upload("NATIONAL_IDENTITY_CARD", "BACK", 640, 480),
                SdkIxsafenWorkflow.Upload("FACE", null, 640, 480)), SdkIxsafenWorkflow.CAPTURES.getValue(token).map { SdkIxsafenWorkflow.UPLOADS[it] })
            shadowOf(root).receiveResult(classic, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
            shown("IxsafenProcessingFragment")
            back()
            // --- end ixsafen classic capture ---

            // Office visit: the office and the visit's steps from the server.
            val office = ViewModelProvider(open(OfficeDetailsDirection, "OfficeDetailsFragment"))[OfficeDetailsViewModel::class.java]
            val visit = start.await { office.state.value }
            assertEquals(data.identityVerification.office.visit, visit.title)
            back()

            // Photo of a document: the web view's take-photo intent opens the built-in camera screen, whose CameraX
            // opens the back camera (the camera stand-in) and shows its preview; the capture button takes a photo of
            // the stand-in's placeholder frame, which the camera screen turns and saves, and the accept screen shows
            // it; accepting hands it back to the camera screen, which returns it to its caller.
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
