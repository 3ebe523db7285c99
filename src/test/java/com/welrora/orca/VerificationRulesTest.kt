package com.welrora.orca

import com.welrora.orca.internal.BavSettings
import com.welrora.orca.internal.BavStatus
import com.welrora.orca.internal.BavStatusCode
import com.welrora.orca.internal.FlowContext
import com.welrora.orca.internal.FlowSelector
import com.welrora.orca.internal.FlowStatus
import com.welrora.orca.internal.NextFlowSettings
import com.welrora.orca.internal.NextFlowUseCaseImpl
import com.welrora.orca.internal.Product
import com.welrora.orca.internal.QesSettings
import com.welrora.orca.internal.QesStatus
import com.welrora.orca.internal.StatusWorker
import com.welrora.orca.internal.TinFormatValidator
import com.welrora.orca.internal.TinValidator
import com.welrora.orca.internal.ValidationResult
import com.welrora.orca.internal.WorkflowStatus
import com.welrora.vision.selfie.LivenessCheckType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The tax number check of each taxation country, and the choice of the flow that follows a step.
 */
class VerificationRulesTest {

    @Test
    fun `a tax number is checked in the format of its country`() {
        val spain = TinValidator()
        assertEquals(ValidationResult.SUCCESS, spain.parseStatus(" 12345678-Z "))
        assertEquals(ValidationResult.REQUIRED, spain.parseStatus(" - "))
        assertEquals(ValidationResult.INVALID_FORMAT, spain.parseStatus("1234567Z"))
        assertEquals(ValidationResult.INVALID_FORMAT, spain.parseStatus("1234 5678Z"))

        val netherlands = TinFormatValidator()
        assertEquals(ValidationResult.SUCCESS, netherlands.parseStatus("111-22-2333"))
        assertEquals(ValidationResult.REQUIRED, netherlands.parseStatus(""))
        assertEquals(ValidationResult.INVALID_FORMAT, netherlands.parseStatus("11122233Z"))
        assertEquals(ValidationResult.INVALID_FORMAT, netherlands.parseStatus("1112223334"))
    }

    @Test
    fun `only a pending signature or bank check opens its flow`() {
        val settings = NextFlowSettings(qesSettings = QesSettings(), bavSettings = BavSettings())
        val qes = FlowSelector.FlowRequest(
            settings,
            Product.QualifiedElectronicSignature(false, false, LivenessCheckType.NONE, null, FlowStatus.PENDING),
        )
        val bav = FlowSelector.FlowRequest(settings, Product.BankAccountVerification("https://example.invalid/back"))

        fun next(status: Result<WorkflowStatus>, request: FlowSelector.FlowRequest) = runBlocking {
            NextFlowUseCaseImpl(noContext, { "wf-1" }, object : StatusWorker {
                override suspend fun request(request: StatusWorker.StatusRequest) =
                    status.map { StatusWorker.StatusResponse(it) }.also { assertEquals("wf-1", request.id) }
            }).nextFlow(request)
        }

        val qesPending = next(Result.success(WorkflowStatus("x", qesStatus = QesStatus(FlowStatus.PENDING))), qes)
        assertEquals("qes", (qesPending.getOrThrow().selection as FlowSelector.FlowSelection.FlowOption).name)
        val qesSigned = next(Result.success(WorkflowStatus("x", qesStatus = QesStatus(FlowStatus.SIGNED))), qes)
        assertSame(FlowSelector.FlowSelection.NoFlow, qesSigned.getOrThrow().selection)

        val bavPending = next(Result.success(WorkflowStatus("x", bavStatus = BavStatus(BavStatusCode.PENDING))), bav)
        assertEquals("bav", (bavPending.getOrThrow().selection as FlowSelector.FlowSelection.FlowOption).name)
        val bavDone = next(Result.success(WorkflowStatus("x", bavStatus = BavStatus(BavStatusCode.COMPLETED))), bav)
        assertSame(FlowSelector.FlowSelection.NoFlow, bavDone.getOrThrow().selection)

        val failure = IllegalStateException("offline")
        assertSame(failure, next(Result.failure(failure), bav).exceptionOrNull())
    }

    // With a product given, the flow context is never read.
    private val noContext = object : FlowContext {
        override val settings get() = error("not read")
        override val flavor get() = error("not read")
    }
}
