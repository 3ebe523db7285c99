package com.pelvonex.xmobile2.data.chartsettings.repo
