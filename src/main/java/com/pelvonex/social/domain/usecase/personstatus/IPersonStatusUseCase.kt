package com.pelvonex.social.domain.usecase.personstatus

import com.pelvonex.social.domain.model.personstatus.PersonStatus
import io.reactivex.rxjava3.core.Single

interface IPersonStatusUseCase {
    fun getPersonStatus(): Single<PersonStatus>

    /**
     * True while the person has not joined the community.
     */
    fun isRegistrationRequired(): Single<Boolean>

    /**
     * True for persons whose social entry shows the top investors.
     */
    fun isWhitelisted(): Single<Boolean>
}
