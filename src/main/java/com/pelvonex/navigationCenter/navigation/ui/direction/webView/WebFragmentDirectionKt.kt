package com.pelvonex.navigationCenter.navigation.ui.direction.webView
