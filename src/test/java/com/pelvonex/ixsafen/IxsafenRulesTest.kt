/*
 * Checks where CheckIxsafenRedirectUseCase sends the user at the verification entry. It also
 * checks three mappers: server documents to capture SDK types, verification steps to numbered view
 * data, and verification and office data to screen state. The routing test reuses one use case
 * whose stubs read the mutable fields below on each call, so each assignment changes what the next
 * invocation sees, and the changes add up. The other tests call mappers and factories directly,
 * using responses built by status.
 */
package com.pelvonex.ixsafen

import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.ixsafen.data.mapper.MapToIxsafenSupportedDocument
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.Method
import com.pelvonex.ixsafen.data.service.response.Style
import com.pelvonex.ixsafen.data.service.response.documents.IxsafenDocument
import com.pelvonex.ixsafen.data.service.response.documents.IxsafenDocumentType
import com.pelvonex.ixsafen.data.service.response.ixsafen.Consent
import com.pelvonex.ixsafen.data.service.response.ixsafen.EditFields
import com.pelvonex.ixsafen.data.service.response.office.OfficeVerification
import com.pelvonex.ixsafen.ui.office.step.OfficeStepDataFactory.createStepData
import com.pelvonex.ixsafen.ui.type.html.IHtmlConverter
import com.pelvonex.ixsafen.ui.type.state.StyleView
import com.pelvonex.ixsafen.ui.type.state.toIxsafenState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.ixsafen.data.service.response.ixsafen.Form
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenStatus
import com.pelvonex.ixsafen.data.service.response.ixsafen.Step
import com.pelvonex.ixsafen.data.service.response.ixsafen.ViewField
import com.pelvonex.ixsafen.domain.model.EditFieldData
import com.pelvonex.ixsafen.domain.model.ViewFieldData
import com.pelvonex.ixsafen.ui.welcome.IxsafenStepViewDataFactory
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenVerification
import com.pelvonex.ixsafen.domain.usecase.CheckIxsafenRedirectUseCase
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenProcessingDirection
import com.pelvonex.ixsafen.ui.navi.direction.SelectVerificationMethodDirection
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AndroidVersionNotSupported
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.version.IAndroidVersionProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * Where the verification entry sends the user, by flags, Android version and verification status,
 * and how the server's documents map to the capture SDK's types.
 */
@RunWith(AppTestRunner::class)
class IxsafenRulesTest {

    /**
     * Mutable inputs read lazily by the stubs. The routing test changes them between calls and
     * never resets them, so minVersion stays at 31 for the last assertion.
     */
    private var newOnboarding = false
    private var ixsafenAvailable = true
    private var minVersion = 0
    private var status = status(IxsafenStatus.NOT_STARTED)

    /**
     * Reflection stub answering every method by name alone, ignoring its arguments.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The device reports Android version 30, which minVersion from remote configuration is
     * compared with. The collaborators are properties set after construction. Every stub answers
     * all methods alike, except the repository, which answers only getVerificationStatus.
     */
    private val useCase = CheckIxsafenRedirectUseCase(object : IAndroidVersionProvider {
        override val version: Int = 30
    }).apply {
        ixsafenRepository = stub { if (it == "getVerificationStatus") Single.just(status) else null }
        featureAvailability = stub<IFeatureAvailabilityUseCase> { ixsafenAvailable }
        remoteConfigurationUseCase = stub<IRemoteConfigurationUseCase> { minVersion }
        newOnboardingEnabledUseCase = stub<INewOnboardingEnabledUseCase> { Single.just(newOnboarding) }
    }

    /**
     * Builds a status response around an IxsafenVerification. Only the status, skipSelect, methods
     * and the office-redirect flag vary, and the defaults give a single-method flow that skips
     * method selection.
     */
    private fun status(
        ixsafenStatus: IxsafenStatus,
        skipSelect: Boolean = true,
        methods: List<Method> = listOf(Method.IXSAFEN_METHOD),
        redirectsToClientOffice: Boolean = false,
    ) = GetIndentityVerificationStatusResponse(
        skipSelectMethodScreen = skipSelect,
        selectMethodScreenPrompt = "",
        ixsafenVerification = IxsafenVerification(false, redirectsToClientOffice, null, emptyList(), null, ixsafenStatus, false, Style.NORMAL_STYLE),
        clientOfficeVerification = null,
        officeVerification = null,
        methods = methods,
    )

    @Test
    fun `the entry follows the flags, the Android version and the verification status`() {
        // With the defaults (flag off, feature available, version 30 against a minimum of 0,
        // NOT_STARTED, selection skipped), the user goes to the preparations.
        assertEquals(IxsafenPreparationsDirection, useCase().blockingGet())

        status = status(IxsafenStatus.NOT_STARTED, skipSelect = false)
        // When method selection may not be skipped, the user picks a method first.
        assertEquals(SelectVerificationMethodDirection, useCase().blockingGet())

        status = status(IxsafenStatus.IN_PROGRESS)
        // Started or accepted verifications show processing, unless ACCEPTED comes with the
        // client-office redirect, which opens the identity-verification web page.
        assertEquals(IxsafenProcessingDirection, useCase().blockingGet())
        status = status(IxsafenStatus.ACCEPTED)
        assertEquals(IxsafenProcessingDirection, useCase().blockingGet())
        status = status(IxsafenStatus.ACCEPTED, redirectsToClientOffice = true)
        assertEquals(WebFragmentDirection(IdentityVerification(true)), useCase().blockingGet())

        // An empty method list sends the user to the generic verify-account web page, even while
        // verification is in progress.
        status = status(IxsafenStatus.IN_PROGRESS, methods = emptyList())
        assertEquals(WebFragmentDirection(VerifyAccount()), useCase().blockingGet())

        // Version 30 is below the minimum of 31, and this outcome wins over the verification
        // status.
        minVersion = 31
        assertEquals(WebFragmentDirection(AndroidVersionNotSupported), useCase().blockingGet())

        // With the feature unavailable, the user goes to account activation, even though the
        // version check would still fail.
        ixsafenAvailable = false
        assertEquals(WebFragmentDirection(ActivateAccount()), useCase().blockingGet())
    }

    @Test
    fun `server documents map to the capture types, unknown ones to UNKNOWN`() {
        val mapper = MapToIxsafenSupportedDocument()
        // The document's type becomes the matching capture type, and its country code is carried
        // over unchanged.
        val licence = mapper.toSupportedDocument(IxsafenDocument("Licence", IxsafenDocumentType.DRIVING_LICENCE, "PL"))
        assertEquals(DocumentType.DRIVING_LICENCE, licence.type)
        assertEquals("PL", licence.countryCode)
        // Every server document type maps to a real capture type, and none falls back to UNKNOWN.
        assertTrue(IxsafenDocumentType.entries.all { mapper.toSupportedDocument(IxsafenDocument("", it, null)).type != DocumentType.UNKNOWN })
    }

    @Test
    fun `welcome steps are numbered from one and keep their forms' fields`() {
        val form = Form("Address", listOf(ViewField("City", "Lodz")), listOf(EditFields("city", "City", "Lodz")))
        // Two steps are injected by copy: the first has no forms and the second has one.
        val response = status(IxsafenStatus.NOT_STARTED).let {
            it.copy(ixsafenVerification = it.ixsafenVerification!!.copy(steps = listOf(Step("A", "a", emptyList()), Step("B", "b", listOf(form)))))
        }
        val steps = IxsafenStepViewDataFactory.createStepViewData(response)
        // Steps are numbered from one, and the numbers are strings.
        assertEquals(listOf("1", "2"), steps.map { it.index })
        // View fields and edit fields of a form map field by field, in order.
        assertEquals(listOf(ViewFieldData("City", "Lodz")), steps[1].forms.single().viewFields)
        assertEquals(listOf(EditFieldData("city", "City", "Lodz")), steps[1].forms.single().editFields)
        // A response without an ixsafen verification gives no steps.
        assertTrue(IxsafenStepViewDataFactory.createStepViewData(response.copy(ixsafenVerification = null)).isEmpty())
    }

    @Test
    fun `method states keep the consent toggle for a long text only, office steps are numbered with their location`() {
        val formatter = stub<IStringFormatter> { "" }
        // The converter passes the text through, so the consent strings can be compared as they
        // are.
        val html = object : IHtmlConverter {
            override fun convert(html: String?): CharSequence = html.orEmpty()
        }
        val verification = status(IxsafenStatus.NOT_STARTED).ixsafenVerification!!
        // A consent with a long text is available, shows "show more" and starts collapsed.
        val withLong = verification.copy(consent = Consent("short", "long")).toIxsafenState(formatter, html)
        assertEquals(listOf("short", "long", true, true, false), listOf(withLong.consentDescShort, withLong.consentDescLong, withLong.consentAvailable, withLong.showMoreVisible, withLong.isExpand))
        assertEquals(StyleView.NORMAL_STYLE, withLong.style)
        val none = verification.toIxsafenState(formatter, html)
        // Without a consent, neither the consent nor "show more" is shown.
        assertEquals(listOf(false, false), listOf(none.consentAvailable, none.showMoreVisible))

        val office = OfficeVerification.Location(null, "Street 1", "place", OfficeVerification.Coordinates(1.0, 2.0))
        // The first office step has no location. The second step's coordinates become the pair 1.0
        // to 2.0, its place id is kept, and its street becomes the company address.
        val steps = listOf(OfficeVerification.Step("Book", null, null, null), OfficeVerification.Step("Visit", "d", listOf("ID"), office)).createStepData()
        assertEquals(listOf("1", "2"), steps.map { it.index })
        assertEquals(null, steps[0].location)
        assertEquals(listOf(1.0 to 2.0, "place", "Street 1"), listOf(steps[1].location, steps[1].placeId, steps[1].companyAddress))
    }
}
