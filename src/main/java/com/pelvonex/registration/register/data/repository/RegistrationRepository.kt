/*
 * Keeps the in-progress registration state in one app-wide instance and turns it into calls on the
 * registration data provider. Callers save the encrypted credentials, the selected country and the
 * consents first. registerUser then reads these together with the deeplink campaign data. The
 * configuration is fetched once and cached until clearRegistration runs.
 */
package com.pelvonex.registration.register.data.repository

import javax.inject.Inject
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.registration.register.data.mapper.toEmailVerification
import com.pelvonex.registration.register.data.mapper.toRegistrationConfiguration
import com.pelvonex.registration.register.data.provider.IRegistrationDataProvider
import com.pelvonex.registration.register.domain.error.RegistrationMissingCredentialsError
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.model.EmailVerification
import com.pelvonex.registration.register.domain.model.RegistrationConfiguration
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository
import com.pelvonex.utils.android.ILocaleProvider
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
internal class RegistrationRepository @Inject constructor(
    private val registrationDataProvider: IRegistrationDataProvider,
    private val localeProvider: ILocaleProvider,
    private val campaignDataRepository: ICampaignDataRepository,
) : IRegistrationRepository {

    /**
     * Cache for getRegistrationConfiguration. Only clearRegistration sets it back to null.
     */
    private var registrationConfiguration: RegistrationConfiguration? = null
    private var encryptedEmail: String? = null
    private var encryptedPassword: String? = null
    /**
     * Starts at DEFAULT_COUNTRY_CODE and is not reset by clearRegistration, so the last selected
     * country carries into the next flow.
     */
    private var countryCode: String = DEFAULT_COUNTRY_CODE
    private var consents: List<ConsentData> = emptyList()

    private val mutex = Mutex()

    override fun saveEncryptedEmail(encryptedEmail: String) {
        this.encryptedEmail = encryptedEmail
    }

    override fun saveEncryptedPassword(encryptedPassword: String) {
        this.encryptedPassword = encryptedPassword
    }

    override fun saveSelectedCountry(countryCode: String) {
        this.countryCode = countryCode
    }

    override suspend fun getRegistrationConfiguration(): RegistrationConfiguration {
        // The check outside the lock skips the mutex once the configuration is cached. The check
        // inside stops a waiting caller from fetching a second time. The cached value keeps the
        // country in use at the first fetch until clearRegistration runs.
        if (registrationConfiguration == null) {
            mutex.withLock {
                if (registrationConfiguration == null) {
                    // The locale provider's ISO country code is sent as the language argument.
                    val configurationResponse = registrationDataProvider.getConfiguration(
                        language = localeProvider.getIsoCountryCode(),
                        countryCode = countryCode,
                    )
                    registrationConfiguration = configurationResponse.toRegistrationConfiguration()
                }
            }
        }

        // Throws only if the field is null at this point, for example when clearRegistration runs
        // between the store and this read.
        return registrationConfiguration
            ?: throw IllegalStateException(EMPTY_OR_NULL_REGISTRATION_CONFIGURATION)
    }

    override fun saveConsents(consents: List<ConsentData>) {
        this.consents = consents
    }

    override fun clearRegistration() {
        registrationConfiguration = null
        encryptedEmail = null
        encryptedPassword = null
        consents = emptyList()
    }

    override suspend fun verifyEmail(email: String, captchaToken: String): EmailVerification = registrationDataProvider.checkEmailStatus(
        email = email,
        captchaToken = captchaToken,
    ).toEmailVerification()

    /**
     * The elvis throws below are needed because mutable properties cannot be smart-cast, and they
     * fire only if a field turns null after this check.
     */
    override suspend fun registerUser(captchaToken: String) = if (encryptedEmail == null || encryptedPassword == null) {
        throw RegistrationMissingCredentialsError()
    } else {
        // Suspends until the Rx campaign-data source emits. The return type is whatever the
        // provider's register returns.
        registrationDataProvider.register(
            language = localeProvider.getIsoCountryCode(),
            countryCode = countryCode,
            encryptedEmail = encryptedEmail
                ?: throw IllegalStateException(EMPTY_OR_NULL_ENCRYPTED_EMAIL),
            encryptedPassword = encryptedPassword
                ?: throw IllegalStateException(EMPTY_OR_NULL_ENCRYPTED_PASSWORD),
            consents = consents,
            campaignData = campaignDataRepository.getCampaignDataFromDeeplink().await(),
            captchaToken = captchaToken,
        )
    }
}
