package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig
import com.welrora.orca.kyc.KycDocumentFlowConfig
import com.welrora.orca.kyc.KycFlow
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.orca.kyc.kycBuilder
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.workflow.WorkflowDataDelegate
import com.welrora.vision.RecordingType
import com.welrora.vision.selfie.LivenessCheckType

/**
 * Each flow is kept only while its step still needs doing. setOfNotNull drops the nulls from
 * takeUnless and keeps the listed order.
 */
internal fun FlowType.kycFlows(idvModule: Product.IdentityVerification): Set<KycFlow> = setOfNotNull(
    KycFlow.Document(
        config = KycDocumentFlowConfig(
            documentList = idvModule.documentList,
            isNfcEnabled = idvModule.useNfc,
            isAngledStepsEnabled = idvModule.angledStepsEnabled,
        ),
    ).takeUnless {
        // Document is skipped only when both the document and the document data are done or
        // fallback.
        documents.document.isDoneOrFallback() && personalData?.documentData.isDoneOrFallback()
    },
    idvModule.taxationCountry?.let { country ->
        KycFlow.Tin(
            config = KycTinFlowConfig(taxationCountry = country)
        ).takeUnless {
            personalData?.taxInfo.isDoneOrFallback()
        }
    },
    KycFlow.Selfie(
        config = SelfieConfig(
            livenessCheckType = idvModule.livenessCheckType,
            recordingType = if (idvModule.selfieVideoEnabled) {
                RecordingType.VIDEO_ONLY
            } else {
                RecordingType.NONE
            },
            randomnessConfig = idvModule.randomnessSettings?.run {
                mapRandomnessSettings(this)
            },
        )
    ).takeUnless {
        // Selfie is skipped only when both selfie and liveness are done or fallback.
        biometrics.selfie.isDoneOrFallback() && biometrics.liveness.isDoneOrFallback()
    },
    KycFlow.Location.takeUnless {
        // Location is skipped if the module turns geolocation off, whatever its step status.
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
        personalData?.contacts.isDoneOrFallback(UploadStatus.NotRequired)
    },
)

internal fun startKycFlow(
    context: Context,
    session: WorkflowMobileSession,
    module: Product.IdentityVerification,
    flavor: OrcaFlavor,
    workflowData: WorkflowDataDelegate?,
    completionBlock: OnProductCompleted,
) {
    // A workflow without a flowType cannot build any flows, so start fails here.
    val flowType = session.status.idvStatus?.flowType ?: throw IllegalArgumentException("Required value was null.")

    kycBuilder(context, isAdvancedMode = true)
        .withEnvironment(session.networkConfig.networkEnvironment)
        .withConfig(
            KycConfig(
                flows = flowType.kycFlows(module),
            ).apply {
                sessionId = session.networkConfig.sessionId
                // The same steps that chose the flows are passed on as step statuses.
                stepStatuses = flowType
                metadata = session.metadata
                workflowDataDelegate = workflowData
            }
        )
        .withCustomization(KycCustomizationConfig(flavor))
        .start(completionBlock)
}
