package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter
