package com.pelvonex.utils.android.extensions
