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
        documentSteps.document.isDoneOrFallback() && personalDataSteps?.documentData.isDoneOrFallback()
    },
    idvModule.taxationCountry?.let { country ->
        KycFlow.Tin(
            config = KycTinFlowConfig(taxationCountry = country)
        ).takeUnless {
            personalDataSteps?.tin.isDoneOrFallback()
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
            randomnessLivenessSettings = idvModule.randomnessSettings?.run {
                mapRandomnessSettings(this)
            },
        )
    ).takeUnless {
        // Selfie is skipped only when both selfie and liveness are done or fallback.
        selfieSteps.selfie.isDoneOrFallback() && selfieSteps.liveness.isDoneOrFallback()
    },
    KycFlow.Location.takeUnless {
        // Location is skipped if the module turns geolocation off, whatever its step status.
        idvModule.skipGeolocation || location.isDoneOrFallback()
    },
    KycFlow.ProofOfAddress.takeUnless {
        // Proof of address also passes StepStatus.NotRequired to the check.
        documentSteps.proofOfAddress.isDoneOrFallback(StepStatus.NotRequired)
    },
    KycFlow.Address.takeUnless {
        personalDataSteps?.address.isDoneOrFallback()
    },
    KycFlow.Contacts.takeUnless {
        personalDataSteps?.contacts.isDoneOrFallback(StepStatus.NotRequired)
    },
)

internal fun startKycFlow(
    context: Context,
    session: OrcaSession,
    module: Product.IdentityVerification,
    flavor: OrcaFlavor,
    workflowData: WorkflowDataDelegate?,
    completionBlock: OnProductCompleted,
) {
    // A workflow without a flowType cannot build any flows, so start fails here.
    val flowType = session.workflow.flowType ?: throw IllegalArgumentException("Required value was null.")

    kycBuilder(context, isAdvancedMode = true)
        .withEnvironment(session.environment)
        .withConfig(
            KycConfig(
                flows = flowType.steps.kycFlows(module),
            ).apply {
                sessionId = session.sessionId
                // The same steps that chose the flows are passed on as step statuses.
                stepStatuses = flowType.steps
                metadata = session.metadata
                workflowDataDelegate = workflowData
            }
        )
        .withCustomization(KycCustomizationConfig(flavor))
        .start(completionBlock)
}
