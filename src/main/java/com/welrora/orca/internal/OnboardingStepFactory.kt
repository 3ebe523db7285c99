/*
 * Builds the result provider for each onboarding step. Each method asks
 * mainRepository.isStubRepository() and returns a stub when it is true; otherwise it returns a
 * provider on onboardingNetworkService whose kycMapper turns kycInfo into that step's payload.
 * Metadata, address, contacts, person and tax info use AccountConfigurationRepository, while
 * liveness, document video, document, NFC picture, proof of address, selfie and TIN document use
 * AccountConfigurationDataStore. Submit and review return their own provider types, and their
 * stubs hold a successful Result. The factory keeps no state, so one instance can build any number
 * of steps.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.core.DocumentType
import com.welrora.core.internal.UserIdProviderImpl

internal class OnboardingStepFactory {

    fun createMetadataStep(
        context: Context,
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        // userId is read inside the mapper, so the user id is read each time the mapper
        // runs, not once when the step is built.
        val userIdProvider = UserIdProviderImpl(context)

        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Metadata)
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> userIdPair(kycInfo, userIdProvider.userId) },
            )
        }
    }

    /**
     * The mapper captures bundle, so bundle.video is read when the mapper runs; a null video is
     * sent as an empty byte array instead of failing.
     */
    fun createLivenessStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
        bundle: EmptyState,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Liveness)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> livenessPair(kycInfo, bundle.video ?: ByteArray(0)) },
            )
        }
    }

    /**
     * Follows the same pattern as createLivenessStep but reads inMemoryVideo from a
     * DocumentFlowDataBundle, again falling back to a zero-length array when it is null at mapping
     * time.
     */
    fun createDocumentVideoStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
        bundle: DocumentFlowDataBundle,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.DocumentVideo)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> documentBundlePair(kycInfo, bundle.inMemoryVideo ?: ByteArray(0)) },
            )
        }
    }

    /**
     * Returns a SubmitResultProvider rather than an IdvResultProvider; the stub is built around
     * Result.success(SubmitResultProvider.Value) and gets no network service.
     */
    fun createSubmitStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): SubmitResultProvider {
        return if (mainRepository.isStubRepository()) {
            StubSubmitResultProvider(Result.success(SubmitResultProvider.Value))
        } else {
            // Unlike the IdvPart steps, no kycMapper is passed here; the repository gets only the
            // network service.
            CreateSubmitRepository(
                network = onboardingNetworkService,
            )
        }
    }

    fun createAddressStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Address)
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> addressPair(kycInfo) }
            )
        }
    }

    /**
     * Mirrors createSubmitStep for review: the stub holds Result.success(ReviewCompleted), and the
     * real repository gets only the network service.
     */
    fun createReviewStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): ReviewResultProvider {
        return if (mainRepository.isStubRepository()) {
            StubReviewResultProvider(Result.success(ReviewCompleted))
        } else {
            CreateReviewRepository(
                network = onboardingNetworkService,
            )
        }
    }

    /**
     * Contacts, like address, person and tax info, builds its payload from kycInfo alone, with no
     * bundle or DocumentType argument.
     */
    fun createContactsStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Contacts)
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> contactsPair(kycInfo) }
            )
        }
    }

    /**
     * Unlike proof of address and TIN document, documentPair gets no DocumentType here.
     */
    fun createDocumentStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Document)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> documentPair(kycInfo) },
            )
        }
    }

    fun createNfcPictureStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.NfcPicture)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> nfcPicturePair(kycInfo) },
            )
        }
    }

    fun createPersonStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Person)
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> personPair(kycInfo) },
            )
        }
    }

    /**
     * Proof of address and TIN document share documentTypePair; only the DocumentType constant
     * passed in tells the two payloads apart.
     */
    fun createProofOfAddressStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.ProofOfAddress)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> documentTypePair(kycInfo, DocumentType.PROOF_OF_ADDRESS) },
            )
        }
    }

    fun createSelfieStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.Selfie)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> selfiePair(kycInfo) },
            )
        }
    }

    fun createTaxInfoStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.TaxInfo)
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> taxInfoPair(kycInfo) },
            )
        }
    }

    fun createTinDocumentStep(
        mainRepository: KycMainRepository,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        return if (mainRepository.isStubRepository()) {
            createStubStep(IdvPart.TinDocument)
        } else {
            AccountConfigurationDataStore(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> documentTypePair(kycInfo, DocumentType.TIN_REFERENCE_DOCUMENT) },
            )
        }
    }

    /**
     * A stub carries only its IdvPart, so the IdvPart alone tells one step's stub from another.
     */
    private fun createStubStep(stepId: IdvPart): StubIdvResultProvider {
        // Each IdvPart step passes its own part; for example, createSelfieStep yields
        // StubIdvResultProvider(IdvPart.Selfie).
        return StubIdvResultProvider(stepId)
    }
}
