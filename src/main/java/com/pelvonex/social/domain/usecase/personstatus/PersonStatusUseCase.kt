/*
 * Maps the data provider's person-status response onto the domain PersonStatus and derives two
 * yes-or-no answers from it. Nothing is kept between calls, so each public method asks
 * dataProvider.getPersonStatus() afresh.
 */
package com.pelvonex.social.domain.usecase.personstatus

import com.pelvonex.social.data.personstatus.dataprovider.IPersonStatusDataProvider
import com.pelvonex.social.domain.model.personstatus.PersonStatus
import com.pelvonex.social.exception.SocialInternalException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.pelvonex.social.grpc.v1.PersonStatus as GrpcPersonStatus

class PersonStatusUseCase @Inject internal constructor(
    private val dataProvider: IPersonStatusDataProvider
) : IPersonStatusUseCase {

    /**
     * A status the service does not name fails with SocialInternalException.
     */
    override fun getPersonStatus(): Single<PersonStatus> =
        dataProvider.getPersonStatus().map { response ->
            when (response.personStatus) {
                // The four service values map one to one. Any other value of the service enum
                // reaches the else branch and ends the Single with an error that carries the
                // value's name.
                GrpcPersonStatus.PERSON_STATUS_NOT_REGISTERED -> PersonStatus.NOT_REGISTERED
                GrpcPersonStatus.PERSON_STATUS_REGISTERED -> PersonStatus.REGISTERED
                GrpcPersonStatus.PERSON_STATUS_REGISTRATION_NOT_AVAILABLE_DEMO_ONLY -> PersonStatus.REGISTRATION_NOT_AVAILABLE_DEMO_ONLY
                GrpcPersonStatus.PERSON_STATUS_REGISTRATION_NOT_AVAILABLE_TRIAL_ONLY -> PersonStatus.REGISTRATION_NOT_AVAILABLE_TRIAL_ONLY
                else -> throw SocialInternalException(response.personStatus.name)
            }
        }

    /**
     * NOT_REGISTERED gives true. REGISTERED and both REGISTRATION_NOT_AVAILABLE statuses give
     * false, and an unnamed status fails instead of answering.
     */
    override fun isRegistrationRequired(): Single<Boolean> =
        getPersonStatus().map { it == PersonStatus.NOT_REGISTERED }

    /**
     * Reads the flag straight from the response, so unlike getPersonStatus it does not fail on an
     * unnamed status.
     */
    override fun isWhitelisted(): Single<Boolean> =
        dataProvider.getPersonStatus().map { it.isWhitelisted }
}
