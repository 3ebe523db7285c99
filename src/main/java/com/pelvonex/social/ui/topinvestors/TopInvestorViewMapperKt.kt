package com.pelvonex.social.ui.topinvestors
