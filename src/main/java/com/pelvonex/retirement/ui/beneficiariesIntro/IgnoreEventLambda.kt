package com.pelvonex.retirement.ui.beneficiariesIntro

/**
 * Accepts any intro event and does nothing with it.
 */
internal val ignoreEventLambda = { _: BeneficiariesIntroEvent -> }
