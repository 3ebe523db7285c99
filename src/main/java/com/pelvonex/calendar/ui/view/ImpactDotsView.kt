/*
 * Draws a row of three dots whose backgrounds show an Impact level. The binding is inflated into
 * this view during construction, and the init block then sets horizontal orientation. setImpact
 * chooses how many dots get the level's drawable and marks the rest inactive.
 */
package com.pelvonex.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.pelvonex.calendar.databinding.ImpactDotsBinding
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.xui.R

class ImpactDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Declaration order matters here: binding reads the layoutInflater delegate and dots reads
     * binding, so each must be declared after what it uses.
     */
    private val binding = ImpactDotsBinding.inflate(layoutInflater, this)
    private val dots: List<ImageView> = listOf(binding.firstDot, binding.secondDot, binding.thirdDot)

    init {
        orientation = HORIZONTAL
    }

    /**
     * LOW fills one dot, MEDIUM fills two and HIGH fills all three. Each call sets every dot
     * again, so switching levels leaves no earlier background behind.
     */
    fun setImpact(impact: Impact) {
        when (impact) {
            Impact.LOW -> applyLowImpact()
            Impact.MEDIUM -> applyMediumImpact()
            Impact.HIGH -> applyHighImpact()
        }
    }

    private fun applyHighImpact() {
        dots.forEach { dot -> dot.setBackgroundResource(R.drawable.impact_dot_high) }
    }

    private fun applyLowImpact() {
        dots.first().setBackgroundResource(R.drawable.impact_dot_low)
        dots.drop(1).forEach { dot -> dot.setBackgroundResource(R.drawable.impact_dot_inactive) }
    }

    private fun applyMediumImpact() {
        dots.take(2).forEach { dot -> dot.setBackgroundResource(R.drawable.impact_dot_medium) }
        dots.last().setBackgroundResource(R.drawable.impact_dot_inactive)
    }
}
