package com.pelvonex.authentication.ui.codeVerification
