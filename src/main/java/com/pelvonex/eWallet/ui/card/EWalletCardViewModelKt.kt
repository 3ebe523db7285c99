package com.pelvonex.eWallet.ui.card
