/*
 * Works out which KYC steps a flow still needs, and routes navigation of the signature flow.
 * kycFlows builds one candidate per step from the identity-verification module, turns each to null
 * when its collected data is already done or fallen back, and setOfNotNull drops the nulls.
 * KycSession picks its start from the initial status, then maps each flow event to the next
 * element itself or hands it to the matching screen's coordinator.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig
import com.welrora.orca.kyc.KycDocumentFlowConfig
import com.welrora.orca.kyc.KycFlow
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.workflow.WorkflowDataDelegate
import com.welrora.vision.RecordingType
import com.welrora.vision.selfie.LivenessCheckType

/**
 * The steps come out in the order listed here, as setOfNotNull keeps insertion order.
 */
internal fun FlowType.kycFlows(idvModule: Product.IdentityVerification): Set<KycFlow> = setOfNotNull(
    KycFlow.Document(
        config = KycDocumentFlowConfig(
            documentList = idvModule.documentList,
            isNfcEnabled = idvModule.useNfc,
            isAngledStepsEnabled = idvModule.angledStepsEnabled,
        ),
    ).takeUnless {
        // The document step is left out only when both the document upload and the personal
        // document data are done or fallen back.
        documents.document.isDoneOrFallback() && personalData?.documentData.isDoneOrFallback()
    },
    idvModule.taxationCountry?.let { country ->
        KycFlow.Tin(
            config = KycTinFlowConfig(taxationCountry = country)
        ).takeUnless {
            // Without a taxation country there is no TIN step at all; with one, it is dropped once
            // the tax info is done or fallen back.
            personalData?.taxInfo.isDoneOrFallback()
        }
    },
    KycFlow.Selfie(
        config = SelfieConfig(
            livenessCheckType = idvModule.livenessCheckType,
            recordingType = if (idvModule.selfieVideoEnabled) {
                // Video is recorded only when the module enables selfie video; otherwise recording
                // is off.
                RecordingType.VIDEO_ONLY
            } else {
                RecordingType.NONE
            },
            randomnessConfig = idvModule.randomnessSettings?.map(),
        )
    ).takeUnless {
        // Both selfie and liveness must be finished for the selfie step to be left out.
        biometrics.selfie.isDoneOrFallback() && biometrics.liveness.isDoneOrFallback()
    },
    KycFlow.Location.takeUnless {
        // Location is dropped when the module skips geolocation or when geolocation is already
        // done.
        idvModule.skipGeolocation || geolocation.isDoneOrFallback()
    },
    KycFlow.ProofOfAddress.takeUnless {
        // Proof of address also passes UploadStatus.NotRequired to the check.
        documents.proofOfAddress.isDoneOrFallback(UploadStatus.NotRequired)
    },
    KycFlow.Address.takeUnless {
        personalData?.address.isDoneOrFallback()
    },
    KycFlow.Contacts.takeUnless {
        // Contacts passes NotRequired to the check as well, like proof of address.
        personalData?.contacts.isDoneOrFallback(UploadStatus.NotRequired)
    },
)

/**
 * Navigation of the signature (QES) flow: intro, location, selfie intro and scanner, the
 * agreements with their PDF viewer, and the signing with a one-time code. Each screen's effects
 * go to that screen's coordinator, and the element it gives is sent on the channel.
 */
internal class KycSession(
    private val navigationChannel: OutboundChannel,
    private val qesSelfieIntroCoordinator: QesSelfieIntroCoordinator,
    private val qesSelfieScannerCoordinator: QesSelfieScannerCoordinator,
    private val qesAgreementCoordinator: QesAgreementCoordinator,
    private val qesPdfRendererCoordinator: QesPdfRendererCoordinator,
    private val qesSignCoordinator: NavigationEffectMapper,
    private val popupHandler: PopupHandler,
    private val initialStatus: FlowStatus,
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("qes")

    // Only a QesFlowConfig flow is routed to this coordinator.
    override fun handles(flow: FirstFlow): Boolean = flow is QesFlowConfig

    // Recomputed on each read, from the fixed initial status.
    override val initialState: CoordinatorElement
        get() = startElement()

    /** A flow still waiting for the user's consent opens on the agreements, any other on the intro. */
    fun startElement(): CoordinatorElement = when (initialStatus) {
        FlowStatus.USER_CONSENT_REQUIRED -> CoordinatorElement.NoneIntents.Agreements()
        else -> CoordinatorElement.NoneIntents.Intro
    }

    // Registering maps the delegate to its element at once and sends it with trySend, which does
    // not suspend.
    override fun register(observer: FlowDelegate) {
        navigationChannel.trySend(createStep(observer))
    }

    // The intro and permission events are matched first by equality; the type checks after them
    // pass each event to its screen's coordinator, and any other event throws
    // IllegalStateException.
    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        IntroDefaults.Next -> CoordinatorElement.NoneIntents.LocationScanner
        IntroDefaults.Finish, is PermissionNavigationAction.FlowNavigation.Forward ->
            CoordinatorElement.NoneIntents.SelfieIntro
        // Without the location the signature can't start: the user may only leave, once confirmed.
        PermissionNavigationAction.FlowNavigation.Dismiss -> {
            // The NavigationPopup element goes out at once as this branch's result, while the back
            // step carrying Canceled2 is sent only when the popup calls this callback.
            popupHandler.showPopup(PopupInfo.Default, {
                navigationChannel.trySend(CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2))
            })
            CoordinatorElement.NavigationPopup()
        }
        is Terminal -> qesSelfieIntroCoordinator.createStep(cardFlow)
        is Effects.StartEffect -> qesSelfieScannerCoordinator.createStep(cardFlow)
        is QesAgreementNavigation -> qesAgreementCoordinator.createStep(cardFlow)
        is PdfViewerDestination -> qesPdfRendererCoordinator.createStep(cardFlow)
        is UiAction.Navigation -> qesSignCoordinator.createStep(cardFlow)
        is PopupNavigationEvent -> CoordinatorElement.NavigateBackIntent(cardFlow.error)
        else -> throw IllegalStateException("$cardFlow is not supported by this coordinator")
    }
}
