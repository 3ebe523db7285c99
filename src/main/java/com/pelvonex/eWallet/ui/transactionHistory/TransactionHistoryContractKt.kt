package com.pelvonex.eWallet.ui.transactionHistory
