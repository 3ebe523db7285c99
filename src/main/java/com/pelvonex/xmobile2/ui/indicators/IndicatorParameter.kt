/*
 * Memberless marker interface implemented by each indicator parameter class here.
 */
package com.pelvonex.xmobile2.ui.indicators

interface IndicatorParameter
