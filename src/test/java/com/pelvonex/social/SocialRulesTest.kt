/*
 * Real social data providers and use cases run here against a fake service provider that returns
 * one preset response to every unary call, so each test only chooses the response and checks what
 * the code above the provider makes of it. The follow test maps result codes to exception classes,
 * the person-status test maps statuses to a registration decision or a failure, the entry test
 * refines navigation entries using the user's own investor id, and the last test pins the username
 * rules. The results are read right after subscribing or with blockingGet.
 */
package com.pelvonex.social

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.social.data.follow.dataprovider.FollowDataProvider
import com.pelvonex.social.data.myprofile.details.dataprovider.MyProfileDetailsDataProvider
import com.pelvonex.social.data.personstatus.dataprovider.PersonStatusDataProvider
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import com.pelvonex.social.domain.model.personstatus.PersonStatus
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData
import com.pelvonex.social.domain.usecase.personstatus.PersonStatusUseCase
import com.pelvonex.social.exception.AlreadyFollowedException
import com.pelvonex.social.exception.DemoOnlyException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.TrialOnlyException
import com.pelvonex.social.grpc.v1.FollowResponse
import com.pelvonex.social.grpc.v1.GetMyProfileResponse
import com.pelvonex.social.grpc.v1.GetPersonStatusResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.social.utils.username.UsernameError
import com.pelvonex.social.utils.username.UsernameValidator
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelvonex.social.grpc.v1.PersonStatus as GrpcPersonStatus

/**
 * The rules the social screens rest on: how the service's results become errors, how the person's
 * status decides registration, how an open profile entry is refined, and which usernames pass.
 */
class SocialRulesTest {

    /** Answers every call with [response], whatever the call. */
    private class FakeServiceProvider(var response: Any) : ISocialServiceProvider {
        /**
         * Streamed calls complete at once with no items, whatever method or request is passed.
         */
        override fun <RequestModel : Any, ResponseModel : Any> withAuthorizedStreamService(
            method: Rx3SocialServiceGrpc.RxSocialServiceStub.(requestModel: RequestModel) -> Flowable<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<String, Any?>?,
        ): Flowable<ResponseModel> = Flowable.empty()

        /**
         * The cast is unchecked because of erasure, so each test must preset a response of the
         * type the called method returns; a mismatch would only fail later, where the value is
         * used as that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <RequestModel : Any, ResponseModel : Any> withAuthorizedUnaryService(
            method: Rx3SocialServiceGrpc.RxSocialServiceStub.(requestModel: RequestModel) -> Single<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<String, Any?>?,
        ): Single<ResponseModel> = Single.just(response as ResponseModel)
    }

    /**
     * Sends a follow for investor 7 against a response that carries nothing but the result code,
     * and returns the error it fails with, or null if it succeeds. The error is read straight
     * after subscribe, so this relies on the chain finishing during subscribe.
     */
    private fun followAnswering(result: Result): Throwable? {
        val provider = FakeServiceProvider(FollowResponse.newBuilder().setResult(result).build())
        var error: Throwable? = null
        FollowDataProvider(provider).follow(7L).subscribe({}, { error = it })
        return error
    }

    @Test
    fun followResultsBecomeTheirErrors() {
        // RESULT_OK gives no error, and each of the three codes below is expected to fail with its
        // own exception class.
        assertEquals(null, followAnswering(Result.RESULT_OK))
        assertEquals(DemoOnlyException::class.java, followAnswering(Result.RESULT_UNAVAILABLE_DEMO_ONLY)!!.javaClass)
        assertEquals(TrialOnlyException::class.java, followAnswering(Result.RESULT_UNAVAILABLE_TRIAL_ONLY)!!.javaClass)
        assertEquals(AlreadyFollowedException::class.java, followAnswering(Result.RESULT_FOLLOWER_ALREADY_FOLLOWS)!!.javaClass)
        // Any other code, here RESULT_NO_STATS, is expected to fall back to
        // SocialInternalException, with the enum constant's name as its message.
        val other = followAnswering(Result.RESULT_NO_STATS)!!
        assertEquals(SocialInternalException::class.java, other.javaClass)
        assertEquals("RESULT_NO_STATS", other.message)
    }

    @Test
    fun personStatusDecidesRegistration() {
        // The response always carries RESULT_OK, so only the person status differs between the
        // cases.
        fun useCase(status: GrpcPersonStatus) = PersonStatusUseCase(
            PersonStatusDataProvider(
                FakeServiceProvider(
                    GetPersonStatusResponse.newBuilder().setResult(Result.RESULT_OK).setPersonStatus(status).build()
                )
            )
        )
        // NOT_REGISTERED means registration is required and REGISTERED means it is not.
        assertEquals(true, useCase(GrpcPersonStatus.PERSON_STATUS_NOT_REGISTERED).isRegistrationRequired().blockingGet())
        assertEquals(false, useCase(GrpcPersonStatus.PERSON_STATUS_REGISTERED).isRegistrationRequired().blockingGet())
        assertEquals(
            PersonStatus.REGISTRATION_NOT_AVAILABLE_DEMO_ONLY,
            useCase(GrpcPersonStatus.PERSON_STATUS_REGISTRATION_NOT_AVAILABLE_DEMO_ONLY).getPersonStatus().blockingGet()
        )
        // UNKNOWN is expected to fail with SocialInternalException instead of mapping to a domain
        // status.
        var unknown: Throwable? = null
        useCase(GrpcPersonStatus.PERSON_STATUS_UNKNOWN).getPersonStatus().subscribe({}, { unknown = it })
        assertEquals(SocialInternalException::class.java, unknown?.javaClass)
    }

    @Test
    fun openProfileEntryOpensOwnProfile() {
        // The details provider answers with investor id 42, which stands for the signed-in user's
        // own profile.
        val refine = RefineEntryData(
            MyProfileDetailsDataProvider(
                FakeServiceProvider(GetMyProfileResponse.newBuilder().setResult(Result.RESULT_OK).setInvestorId(42L).build())
            )
        )
        // An entry without an investor id takes id 42 from the details and has its flag set to
        // true. An entry that already has id 5 keeps it, its flag is false, and the details id is
        // not used.
        assertEquals(RefinedSocialEntry.Profile(42L, true), refine(SocialEntry.Profile(null, null)).blockingGet())
        assertEquals(RefinedSocialEntry.Profile(5L, false), refine(SocialEntry.Profile(5L, null)).blockingGet())
        // Search entries pass through unchanged.
        assertEquals(RefinedSocialEntry.Search, refine(SocialEntry.Search).blockingGet())
    }

    @Test
    fun usernamesNeedThreeToFifteenLettersOrDigits() {
        // The bounds are inclusive: 2 characters fail, 3 and 15 pass, and 16 fail again.
        assertEquals(UsernameError.LENGTH_ERROR, UsernameValidator.validateUsername("ab"))
        assertEquals(UsernameError.NONE, UsernameValidator.validateUsername("abc"))
        assertEquals(UsernameError.NONE, UsernameValidator.validateUsername("a".repeat(15)))
        assertEquals(UsernameError.LENGTH_ERROR, UsernameValidator.validateUsername("a".repeat(16)))
        // "@@@@" is long enough, so the error reported is the character rule and not the length.
        assertEquals(UsernameError.ALPHANUMERIC_ERROR, UsernameValidator.validateUsername("@@@@"))
        // a symbol before the letters is refused as well as one after them
        assertEquals(UsernameError.ALPHANUMERIC_ERROR, UsernameValidator.validateUsername("@abc"))
        assertEquals(UsernameError.ALPHANUMERIC_ERROR, UsernameValidator.validateUsername("abc@"))
    }
}
