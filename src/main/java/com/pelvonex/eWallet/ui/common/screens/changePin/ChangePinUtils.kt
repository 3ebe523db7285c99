package com.pelvonex.eWallet.ui.common.screens.changePin
