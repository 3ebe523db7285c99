/*
 * Turns the provider's raw personal-details responses into domain models and keeps the process id
 * that ties all the steps together. startProcess must succeed first: it stores the id from a
 * Success result. Every later configuration fetch and every send reads that id through
 * getProcessId and passes it to the provider. The provider's reply is then mapped with the
 * matching extension mapper. Because the class is a singleton holding that one mutable field,
 * every caller shares the same process.
 */
package com.pelvonex.activation.personal.data.repository

import com.pelvonex.activation.personal.data.mapper.toEmailConfiguration
import com.pelvonex.activation.personal.data.mapper.toNameConfiguration
import com.pelvonex.activation.personal.data.mapper.toPersonalNextStep
import com.pelvonex.activation.personal.data.mapper.toPhoneNumberConfiguration
import com.pelvonex.activation.personal.data.mapper.toStartedPersonalNextStep
import com.pelvonex.activation.personal.data.provider.IPersonalDataProvider
import com.pelvonex.activation.personal.domain.model.EmailConfiguration
import com.pelvonex.activation.personal.domain.model.NameConfiguration
import com.pelvonex.activation.personal.domain.model.PersonalNextStep
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PhoneNumberConfiguration
import com.pelvonex.activation.personal.domain.repository.IPersonalRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is injected everywhere, so processId is shared state: a new successful start
 * replaces the id that all later calls use.
 */
@Singleton
class PersonalRepository @Inject constructor(
    private val personalDetailsDataProvider: IPersonalDataProvider
) : IPersonalRepository {

    // Set once a started process reports success
    private var processId: String? = null

    /**
     * The provider response is mapped with toStartedPersonalNextStep, and the also block only
     * records the id, so the step is returned unchanged to the caller.
     */
    override suspend fun startProcess(): PersonalNextStep = personalDetailsDataProvider
        .startProcess()
        .toStartedPersonalNextStep().also { step ->
            val result = step.result
            // Only a Success result carries an id; any other result leaves the earlier value in
            // place, or null if no start has succeeded yet.
            if(result is PersonalNextStepResult.Success){
                processId = result.processId
            }
        }

    /**
     * Each configuration fetch resolves the id before the provider is called, so calling it before
     * a successful start throws without any request being made.
     */
    suspend fun emailConfiguration(): EmailConfiguration = personalDetailsDataProvider
        .emailConfiguration(processId = getProcessId())
        .toEmailConfiguration()


    suspend fun nameConfiguration(): NameConfiguration = personalDetailsDataProvider
        .nameConfiguration(processId = getProcessId())
        .toNameConfiguration()


    suspend fun phoneNumberConfiguration(): PhoneNumberConfiguration = personalDetailsDataProvider
        .phoneNumberConfiguration(processId = getProcessId())
        .toPhoneNumberConfiguration()

    /**
     * The send results are mapped with toPersonalNextStep rather than the started-step mapper used
     * by startProcess.
     */
    suspend fun sendEmail(email: String): PersonalNextStep = personalDetailsDataProvider
        .sendEmail(processId = getProcessId(), email = email)
        .toPersonalNextStep()

    suspend fun sendName(firstName: String, lastName: String): PersonalNextStep = personalDetailsDataProvider
        .sendName(processId = getProcessId(), firstName = firstName, lastName = lastName)
        .toPersonalNextStep()

    suspend fun sendPhoneNumber(phoneNumber: String): PersonalNextStep = personalDetailsDataProvider
        .sendPhoneNumber(processId = getProcessId(), phoneNumber = phoneNumber)
        .toPersonalNextStep()


    /**
     * This is the single place the id is checked: a null id becomes an IllegalStateException that
     * propagates out of the calling suspend function.
     */
    private fun getProcessId(): String {
        return processId ?: throw IllegalStateException("Unable to find process id")
    }
}
