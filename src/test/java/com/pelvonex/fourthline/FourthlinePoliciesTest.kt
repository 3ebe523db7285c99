/*
 * Drives the consents view model through its real repository and use cases against an in-memory
 * consent provider, with every other dependency an empty proxy. The provider serves two policies
 * built as raw protobuf bytes and records in sent each list it is asked to accept. The test waits
 * for the loaded state, confirms with the required policy unchecked, checks that policy, confirms
 * again, and then reads the recorded call and the first effect.
 */
package com.pelvonex.fourthline

import com.pelvonex.fourthline.data.repository.FourthlineRepository
import com.pelvonex.fourthline.domain.usecase.AcceptConsents
import com.pelvonex.fourthline.domain.usecase.GetPoliciesUseCase
import com.pelvonex.fourthline.domain.usecase.ReinitializeWorkflow
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesEffect
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesEvent
import com.pelvonex.fourthline.ui.policies.FourthlinePoliciesViewModel
import com.pelvonex.onboardingCommon.data.data.dataProvider.consent.IConsentDataProvider
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse

/**
 * The consents step before the identity SDK starts: the policies come from the consent service,
 * confirming with a required one unchecked sends nothing and flags it, and a full confirmation
 * sends every policy with its choice and starts the SDK with the returned validation code.
 */
@RunWith(AppTestRunner::class)
class FourthlinePoliciesTest {

    /**
     * Builds an interface proxy whose every call returns null, so it only suits dependencies the
     * test never calls into; T must be an interface for Proxy to accept it.
     */
    private inline fun <reified T : Any> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Unconfined dispatchers run each launched coroutine on the calling thread until it suspends,
     * so the state after onNewEvent can be read at once through stateFlow.value.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Each acceptConsents call adds its whole list as one element, so a single confirmation yields
     * a list holding one list.
     */
    private val sent = mutableListOf<List<FilledConsent>>()

    private val consents = object : IConsentDataProvider {
        override suspend fun reinitializeWorkflow(): ReinitializeWorkflowResponse =
            ReinitializeWorkflowResponse.getDefaultInstance()

        // The default instance's bytes are followed by two encoded entries, and parsing keeps
        // their order: TERMS (required), then NEWS (optional).
        override suspend fun getPolicies(): GetConsentsResponse = GetConsentsResponse.parseFrom(
            GetConsentsResponse.getDefaultInstance().toByteArray() +
                consent("TERMS", "Terms", true) + consent("NEWS", "Newsletter", false)
        )

        override suspend fun acceptConsents(consents: List<FilledConsent>): AcceptConsentsResponse {
            sent += consents
            // field 3, validationCode = "code-1"
            return AcceptConsentsResponse.parseFrom(byteArrayOf(0x1a, 6) + "code-1".toByteArray())
        }
    }

    /** A GetConsentData as field 1 of the response: code (1), content (2), required (3). */
    private fun consent(code: String, content: String, required: Boolean): ByteArray {
        // Each length is written as a single byte, so codes and texts must stay short; for
        // TERMS/Terms the body is 2+5+2+5+2 = 16 bytes, and the returned entry is 18.
        val body = byteArrayOf(0x0a, code.length.toByte()) + code.toByteArray() +
            byteArrayOf(0x12, content.length.toByte()) + content.toByteArray() +
            byteArrayOf(0x18, if (required) 1 else 0)
        return byteArrayOf(0x0a, body.size.toByte()) + body
    }

    @Test
    fun `confirming needs the required policies and then starts the SDK with the validation code`() = runBlocking {
        val repository = FourthlineRepository(unconfined, consents, fake(), fake(), fake(), fake())
        val viewModel = FourthlinePoliciesViewModel(
            fake(), unconfined, GetPoliciesUseCase(repository), AcceptConsents(repository), ReinitializeWorkflow(repository)
        )
        // Waits for the view model's own load, since no event is sent before it.
        val loaded = viewModel.stateFlow.first { it.policies is Resource.Success }
        val policies = (loaded.policies as Resource.Success).data
        assertEquals(listOf("TERMS" to true, "NEWS" to false), policies.map { it.id to it.isRequired })

        viewModel.onNewEvent(FourthlinePoliciesEvent.OnConfirmClick)
        val flagged = (viewModel.stateFlow.value.policies as Resource.Success).data
        // With TERMS unchecked, nothing reaches the provider and only the required entry is
        // flagged.
        assertTrue(sent.isEmpty())
        assertEquals(listOf(true, false), flagged.map { it.isError })

        viewModel.onNewEvent(FourthlinePoliciesEvent.OnCheckboxClick("TERMS", true))
        // Checking TERMS clears its flag.
        assertEquals(listOf(false, false), (viewModel.stateFlow.value.policies as Resource.Success).data.map { it.isError })

        viewModel.onNewEvent(FourthlinePoliciesEvent.OnConfirmClick)
        // NEWS goes out as false, since only TERMS was clicked.
        assertEquals(listOf(listOf(FilledConsent("TERMS", true), FilledConsent("NEWS", false))), sent)
        // The code-1 comes from the provider's response.
        assertEquals(FourthlinePoliciesEffect.LaunchFourthline("code-1", false), viewModel.effectFlow.first())
    }
}
