package com.pelvonex.portfolio.openPositions.ui.stepper
