package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig
import com.welrora.orca.kyc.kycBuilder
import com.welrora.orca.workflow.WorkflowDataDelegate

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
        .withNetworkConfig(session.networkConfig)
        .withConfig(
            KycConfig(
                flows = flowType.kycFlows(module),
            ).apply {
                sessionId = session.networkConfig.sessionId
                // The same steps that chose the flows are passed on as step statuses.
                stepStatuses = flowType
                metadata = session.metadata
                workflowDataDelegate = workflowData
                documentSettings = session.tenantConfig
            }
        )
        .withCustomization(KycCustomizationConfig(flavor))
        .start(completionBlock)
}
