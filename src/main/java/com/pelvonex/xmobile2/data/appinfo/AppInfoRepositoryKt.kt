package com.pelvonex.xmobile2.data.appinfo

/**
 * Value that fetchEnvironment emits through getEnvironment.
 */
const val ENVIRONMENT_XOH_PROD = "xohProd"
