/*
 * Covers separate rules of the verification flow with hand-built collaborators. The tax number
 * validators are called directly. The birth date check goes through WorkflowPresenter.handleEvent,
 * with the stored date captured from its KycDocumentStep. The next-flow choice is driven by a
 * StatusWorker that replays a given result, and an upload flow runs over an upload manager whose
 * state is already a failure. The other interfaces come from the reflective stub helper, which
 * answers each call with its lambda.
 */
package com.welrora.orca

import com.welrora.core.internal.TimestampProvider
import com.welrora.orca.internal.Action
import com.welrora.orca.internal.BavSettings
import com.welrora.orca.internal.BavStatus
import com.welrora.orca.internal.BavStatusCode
import com.welrora.orca.internal.DocumentFormEvent
import com.welrora.orca.internal.FlowContext
import com.welrora.orca.internal.FlowSelector
import com.welrora.orca.internal.FlowState
import com.welrora.orca.internal.FlowStatus
import com.welrora.orca.internal.ItemsSource
import com.welrora.orca.internal.KycDocumentStep
import com.welrora.orca.internal.Listable
import com.welrora.orca.internal.Marker
import com.welrora.orca.internal.NetworkError
import com.welrora.orca.internal.NextFlowSettings
import com.welrora.orca.internal.NextFlowUseCaseImpl
import com.welrora.orca.internal.Product
import com.welrora.orca.internal.QesSettings
import com.welrora.orca.internal.QesStatus
import com.welrora.orca.internal.ScreenState2
import com.welrora.orca.internal.StatusWorker
import com.welrora.orca.internal.TinFormatValidator
import com.welrora.orca.internal.TinValidator
import com.welrora.orca.internal.UploadActionFlow
import com.welrora.orca.internal.UploadDataManager
import com.welrora.orca.internal.UploadIdvPartsViewState
import com.welrora.orca.internal.ValidationResult
import com.welrora.orca.internal.ViewCallbacks
import com.welrora.orca.internal.WorkflowPresenter
import com.welrora.orca.internal.WorkflowStatus
import com.welrora.vision.selfie.LivenessCheckType
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The tax number check of each taxation country, the document form's date check, and the choice of
 * the flow that follows a step.
 */
class VerificationRulesTest {

    @Test
    fun `a tax number is checked in the format of its country`() {
        val spain = TinValidator()
        // The spaces around the number and the hyphen are accepted, leaving eight digits and a
        // letter.
        assertEquals(ValidationResult.SUCCESS, spain.parseStatus(" 12345678-Z "))
        // Only spaces and a hyphen count as no input at all.
        assertEquals(ValidationResult.REQUIRED, spain.parseStatus(" - "))
        // Seven digits before the letter is too short.
        assertEquals(ValidationResult.INVALID_FORMAT, spain.parseStatus("1234567Z"))
        // A space inside the number is not ignored the way the outer spaces are.
        assertEquals(ValidationResult.INVALID_FORMAT, spain.parseStatus("1234 5678Z"))

        val netherlands = TinFormatValidator()
        // Nine digits grouped by hyphens pass.
        assertEquals(ValidationResult.SUCCESS, netherlands.parseStatus("111-22-2333"))
        assertEquals(ValidationResult.REQUIRED, netherlands.parseStatus(""))
        // A letter where a digit belongs fails, and so does a tenth digit below.
        assertEquals(ValidationResult.INVALID_FORMAT, netherlands.parseStatus("11122233Z"))
        assertEquals(ValidationResult.INVALID_FORMAT, netherlands.parseStatus("1112223334"))
    }

    @Test
    fun `a birth date is stored only when its day exists in its month`() {
        var stored: Date? = null
        // Records whatever setBirthDate receives. stored is never reset, so a null after a stored
        // date shows that the presenter called setBirthDate with null.
        val repository = stub<KycDocumentStep> { name, args -> if (name == "setBirthDate") stored = args!![0] as Date?; null }
        // Today is the 31st, a day April does not have.
        val clock = stub<TimestampProvider> { _, _ -> GregorianCalendar(2024, Calendar.JANUARY, 31) }
        // Every ViewCallbacks call answers with a function that returns the screen state
        // unchanged.
        val screen = stub<ViewCallbacks> { _, _ -> { state: ScreenState2 -> state } }
        // stored is read as soon as handleEvent returns, so the date must be stored within that
        // call.
        val presenter = WorkflowPresenter(
            stub(), stub(), repository, screen, stub(), clock, stub(), stub(), CoroutineScope(Job()),
        )
        // The value is read as day, month and year digits.
        fun birthDate(value: String) = presenter.handleEvent(DocumentFormEvent.BirthDateValueChanged(value)).let { stored }

        // Day 30 of month 04 gives the thirtieth of April; Calendar months start at zero, hence
        // Calendar.APRIL.
        assertEquals(GregorianCalendar(2024, Calendar.APRIL, 30).time, birthDate("30042024"))
        // April has no 31st, so the date stored by the call before is replaced by null.
        assertNull(birthDate("31042024"))
        // Day 00, and below it month 00, are refused too.
        assertNull(birthDate("00042024"))
        assertNull(birthDate("15002024"))
    }

    @Test
    fun `only a pending signature or bank check opens its flow`() {
        // Default signature and bank check settings; below, only the status the worker returns
        // decides.
        val settings = NextFlowSettings(qesSettings = QesSettings(), bavSettings = BavSettings())
        val qes = FlowSelector.FlowRequest(
            settings,
            Product.QualifiedElectronicSignature(false, false, LivenessCheckType.NONE, null, FlowStatus.PENDING),
        )
        val bav = FlowSelector.FlowRequest(settings, Product.BankAccountVerification("https://example.invalid/back"))

        fun next(status: Result<WorkflowStatus>, request: FlowSelector.FlowRequest) = runBlocking {
            // The use case takes its workflow id from the lambda and asks the worker for the
            // status. The worker checks that it was asked for "wf-1", then turns the given result
            // into a response or passes the failure on.
            NextFlowUseCaseImpl(noContext, { "wf-1" }, object : StatusWorker {
                override suspend fun request(request: StatusWorker.StatusRequest) =
                    status.map { StatusWorker.StatusResponse(it) }.also { assertEquals("wf-1", request.id) }
            }).nextFlow(request)
        }

        // A PENDING signature status leads to the option named "qes".
        val qesPending = next(Result.success(WorkflowStatus("x", qesStatus = QesStatus(FlowStatus.PENDING))), qes)
        assertEquals("qes", (qesPending.getOrThrow().selection as FlowSelector.FlowSelection.FlowOption).name)
        // A SIGNED status leaves no flow to open.
        val qesSigned = next(Result.success(WorkflowStatus("x", qesStatus = QesStatus(FlowStatus.SIGNED))), qes)
        assertSame(FlowSelector.FlowSelection.NoFlow, qesSigned.getOrThrow().selection)

        // Likewise, a PENDING bank check opens "bav" and a COMPLETED one opens nothing.
        val bavPending = next(Result.success(WorkflowStatus("x", bavStatus = BavStatus(BavStatusCode.PENDING))), bav)
        assertEquals("bav", (bavPending.getOrThrow().selection as FlowSelector.FlowSelection.FlowOption).name)
        val bavDone = next(Result.success(WorkflowStatus("x", bavStatus = BavStatus(BavStatusCode.COMPLETED))), bav)
        assertSame(FlowSelector.FlowSelection.NoFlow, bavDone.getOrThrow().selection)

        val failure = IllegalStateException("offline")
        // A failed status call comes back as the same exception, not wrapped.
        assertSame(failure, next(Result.failure(failure), bav).exceptionOrNull())
    }

    @Test
    fun `a failed upload ends the step with its error`() = runBlocking {
        // The completion action comes after the upload, so it runs only if the upload gets
        // through.
        val actions = listOf(object : Action.Upload {}, object : Action.FlowCompletion {})
        val failing = object : UploadDataManager {
            override fun register(marker: Marker) = Unit
            // The state is a failure from the start, so the upload sees it as soon as it reads the
            // state.
            override val state = MutableStateFlow<UploadIdvPartsViewState>(
                UploadIdvPartsViewState.Failure(NetworkError.ConnectionLost),
            )
        }
        // toList returns only once the flow completes, so the flow has to finish after the error.
        val states = UploadActionFlow(ItemsSource { actions }, Listable { emptyList() }, failing, stub())
            .execute(object : Marker {}).toList()

        assertTrue(states.last() is FlowState.Error)
        // No Completed state means the completion action never ran.
        assertTrue(states.none { it is FlowState.Completed })
    }

    // A stand-in whose every call answers [answer], null unless given.
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    // With a product given, the flow context is never read.
    private val noContext = object : FlowContext {
        // Reading either property throws, which would fail the test.
        override val settings get() = error("not read")
        override val flavor get() = error("not read")
    }
}
