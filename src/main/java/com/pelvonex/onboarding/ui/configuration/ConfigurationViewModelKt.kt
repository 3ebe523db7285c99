package com.pelvonex.onboarding.ui.configuration
