package com.pelvonex.eWallet.ui.onboardingDetails
