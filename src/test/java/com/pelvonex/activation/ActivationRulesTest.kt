/*
 * Drives PersonalRepository over FakeProvider, a provider that answers each call with fixed
 * protobuf messages and records the names it is sent. The tests check that the id from a
 * successful start is stored and passed with later calls. They also check that a failed, id-less
 * or unset start leaves no process, and how ValidateField picks its message. The last test checks
 * that EmailConfirmationViewModel, on Unconfined dispatchers, shows an error when the send answers
 * a step its screen does not lead to.
 */
package com.pelvonex.activation

import com.pelvonex.activation.personal.data.provider.IPersonalDataProvider
import com.pelvonex.activation.personal.data.repository.PersonalRepository
import com.pelvonex.activation.personal.domain.model.ErrorCode
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.domain.model.ValidationRule
import com.pelvonex.activation.personal.domain.usecase.GetEmailConfiguration
import com.pelvonex.activation.personal.domain.usecase.SendEmail
import com.pelvonex.activation.personal.domain.usecase.ValidateField
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationEvent
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.AppTestRunner
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass as Personal

/**
 * The personal details process: its id, its answers and field validation.
 */
@RunWith(AppTestRunner::class)
class ActivationRulesTest {

    /**
     * The start answer is set per test; the other answers are fixed.
     */
    private class FakeProvider(private val start: Personal.StartProcessResponse) : IPersonalDataProvider {
        /**
         * Each sendName call as (processId, firstName, lastName), in call order.
         */
        val sentNames = mutableListOf<Triple<String, String, String>>()
        override suspend fun startProcess() = start
        override suspend fun sendPhoneNumber(processId: String, phoneNumber: String) = Personal.SendDataResponse.getDefaultInstance()
        override suspend fun nameConfiguration(processId: String) = Personal.NameConfigResponse.getDefaultInstance()
        override suspend fun sendName(processId: String, firstName: String, lastName: String): Personal.SendDataResponse {
            sentNames += Triple(processId, firstName, lastName)
            // Always a failure with code value 4, which the repository maps to VALIDATION_ERROR,
            // as the first test asserts.
            return Personal.SendDataResponse.newBuilder()
                .setFailed(Personal.Failed.newBuilder().setCodeValue(4).setMessage("Invalid name"))
                .build()
        }
        override suspend fun phoneNumberConfiguration(processId: String) = Personal.PhoneNumberConfigResponse.getDefaultInstance()
        /**
         * Always a success that names STEP_PHONE as the next step and sets no process id.
         */
        override suspend fun sendEmail(processId: String, email: String) =
            Personal.SendDataResponse.newBuilder().setNextStep(Personal.Step.STEP_PHONE).build()
        override suspend fun emailConfiguration(processId: String) = Personal.EmailConfigResponse.getDefaultInstance()
    }

    @Test
    fun `the process id of a successful start goes with every later call`() = runBlocking {
        val provider = FakeProvider(
            Personal.StartProcessResponse.newBuilder()
                .setSuccess(Personal.StartProcessSuccess.newBuilder().setProcessId("p-1").setNextStep(Personal.Step.STEP_EMAIL))
                .build()
        )
        val repository = PersonalRepository(provider)
        // Nothing can be sent before the process has started.
        assertTrue(runCatching { repository.sendName("Jan", "Kowalski") }.exceptionOrNull() is IllegalStateException)

        // The start's next step and its id come back in the result.
        assertEquals(PersonalNextStepResult.Success(PersonalStep.STEP_EMAIL, "p-1"), repository.startProcess().result)
        // Later results carry the next step but a null id, since the sendEmail answer sets none.
        assertEquals(PersonalNextStepResult.Success(PersonalStep.STEP_PHONE, null), repository.sendEmail("a@b.c").result)
        assertEquals(
            PersonalNextStepResult.Exception(ErrorCode.VALIDATION_ERROR, "Invalid name"),
            repository.sendName("Jan", "Kowalski").result,
        )
        // The id stored at start, p-1, is the one the provider received with the name.
        assertEquals(listOf(Triple("p-1", "Jan", "Kowalski")), provider.sentNames)
    }

    @Test
    fun `a failed or empty start gives no process`() = runBlocking {
        val failed = PersonalRepository(
            FakeProvider(
                Personal.StartProcessResponse.newBuilder()
                    .setFailed(Personal.Failed.newBuilder().setCodeValue(2).setMessage("Unavailable"))
                    .build()
            )
        )
        // Code value 2 maps to PROCESS_UNAVAILABLE, and the message is kept.
        assertEquals(PersonalNextStepResult.Exception(ErrorCode.PROCESS_UNAVAILABLE, "Unavailable"), failed.startProcess().result)
        // A failed start stores no id, so a later send throws, just as before any start.
        assertTrue(runCatching { failed.sendEmail("a@b.c") }.exceptionOrNull() is IllegalStateException)
        // A success without its id, and an answer with no result, are both errors.
        val noId = PersonalRepository(
            FakeProvider(
                Personal.StartProcessResponse.newBuilder()
                    .setSuccess(Personal.StartProcessSuccess.newBuilder().setNextStep(Personal.Step.STEP_EMAIL))
                    .build()
            )
        )
        assertTrue(runCatching { noId.startProcess() }.exceptionOrNull() is IllegalStateException)
        // The default instance has neither success nor failure set.
        val unset = PersonalRepository(FakeProvider(Personal.StartProcessResponse.getDefaultInstance()))
        assertTrue(runCatching { unset.startProcess() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun `a field fails with the message of the first rule it does not match`() {
        // Rules are checked in list order.
        val rules = listOf(ValidationRule("[A-Za-z ]+", "Letters only"), ValidationRule(".{2,}", "Too short"))
        val validate = ValidateField()
        assertNull(validate.validate("Jan", rules))
        // J4 has the length but fails the letters rule, which comes first. Since [A-Za-z ]+ would
        // match the J in J4, the rule must match the whole value.
        assertEquals("Letters only", validate.validate("J4", rules))
        // J is letters only but shorter than two characters.
        assertEquals("Too short", validate.validate("J", rules))
        // With no rules any value passes, even an empty one.
        assertNull(validate.validate("", emptyList()))
    }

    @Test
    fun `an e-mail answered with a step the screen does not lead to ends loading with the error page`() = runBlocking {
        val start = Personal.StartProcessResponse.newBuilder()
            .setSuccess(Personal.StartProcessSuccess.newBuilder().setProcessId("p-1").setNextStep(Personal.Step.STEP_EMAIL))
            .build()
        // Delegates to FakeProvider and replaces only the e-mail configuration and the send.
        val provider = object : IPersonalDataProvider by FakeProvider(start) {
            override suspend fun emailConfiguration(processId: String) =
                Personal.EmailConfigResponse.newBuilder().setCurrentEmail("a@b.c").build()
            // The answer names STEP_EMAIL again, a step the confirmation screen does not move to.
            override suspend fun sendEmail(processId: String, email: String) =
                Personal.SendDataResponse.newBuilder().setNextStep(Personal.Step.STEP_EMAIL).build()
        }
        val repository = PersonalRepository(provider)
        // Starting stores p-1; without it, the send would throw IllegalStateException, as in the
        // second test.
        repository.startProcess()
        // Unconfined for every dispatcher runs the view model's work on the calling thread until
        // it suspends.
        val unconfined = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger
        val viewModel = EmailConfirmationViewModel(logger, unconfined, GetEmailConfiguration(repository), SendEmail(repository))
        // Waits until the configuration has loaded, with the current e-mail shown and loading
        // over; the timeout bounds the wait to 5 s.
        withTimeout(5_000) { viewModel.stateFlow.first { it.currentEmail == "a@b.c" && !it.isLoading } }

        viewModel.onNewEvent(EmailConfirmationEvent.OnConfirmClick)

        // The first state flagged as an error; it must also have stopped loading.
        val state = withTimeout(5_000) { viewModel.stateFlow.first { it.isError } }
        assertFalse(state.isLoading)
    }
}
