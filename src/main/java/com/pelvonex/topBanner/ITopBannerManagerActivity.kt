/*
 * Gives an activity a default way to observe banners from its view model and draw them into a
 * TopBannerLayoutBinding. observeBanners loads the banners, then swaps each emitted banner for
 * HiddenBanner when shouldShowBanner rejects it. The result goes through showBanner and
 * renderBanner to bindBanner, which sets up the layout for the banner's type before applying its
 * text and background. The implementer supplies the view model, the binding, the filter, the alert
 * handler and the afterBannerUpdate hook, which runs after every render. Alert text taps go to
 * handleAlertBanner, while the image button and the close area dismiss the alert by id.
 */
package com.pelvonex.topBanner

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.pelvonex.topBanner.databinding.TopBannerLayoutBinding
import com.pelvonex.topBanner.domain.model.AlertBanner
import com.pelvonex.topBanner.domain.model.HiddenBanner
import com.pelvonex.topBanner.domain.model.NoConnectionBanner
import com.pelvonex.topBanner.domain.model.TopBanner
import com.pelvonex.xui.extensions.resolveThemeAttr

interface ITopBannerManagerActivity {

    fun afterBannerUpdate()

    val viewModel: ITopBannerViewModel

    fun getBinding(): TopBannerLayoutBinding

    fun handleAlertBanner(topBanner: AlertBanner)

    fun shouldShowBanner(topBanner: TopBanner): Boolean

    /**
     * The receiver activity is both the LifecycleOwner for observe and the Context used for
     * rendering. loadBanners is called before the observer attaches.
     */
    fun AppCompatActivity.observeBanners() {
        with(viewModel) {
            loadBanners()

            banners.observe(
                this@observeBanners,
                Observer { topBanner ->
                    val safeTopBanner = if (shouldShowBanner(topBanner)) {
                        topBanner
                    } else {
                        HiddenBanner
                    }

                    showBanner(
                        context = this@observeBanners,
                        topBanner = safeTopBanner
                    )
                }
            )
        }
    }

    fun showBanner(context: Context, topBanner: TopBanner) {
        renderBanner(
            context,
            topBanner
        )
    }

    private fun bindBanner(context: Context, topBanner: TopBanner) {
        with(getBinding()) {
            when (topBanner) {
                is AlertBanner -> bindAlertBanner(this, topBanner)
                is NoConnectionBanner -> bindNoConnectionBanner(this)
                is HiddenBanner -> hideBannerView(this)
            }

            // This runs for every banner type, including HiddenBanner, so text and colour are set
            // even while the root is gone.
            textView.text = topBanner.text

            root.setBackgroundColor(context.resolveThemeAttr(topBanner.color))
        }
    }

    private fun bindNoConnectionBanner(binding: TopBannerLayoutBinding) {
        with(binding) {
            with(textView) {
                val endPadding = resources.getDimensionPixelSize(
                    com.pelvonex.designsystem.profit.R.dimen.f0
                )
                // Only the right padding is replaced, keeping left, top and bottom, because the
                // same views are reused when an alert banner later sets it back to 0.
                setPadding(paddingLeft, paddingTop, endPadding, paddingBottom)
                gravity = Gravity.CENTER

                setOnClickListener {
                    onNoConnectionClicked(
                        view = it
                    )
                }
            }

            // The close area is hidden here because only alert banners give it a click handler and
            // show it.
            constraintLayout.visibility = View.GONE

            root.visibility = View.VISIBLE
        }
    }

    /**
     * Taps on the no-connection text do nothing.
     */
    private fun onNoConnectionClicked(view: View) = Unit

    private fun bindAlertBanner(binding: TopBannerLayoutBinding, topBanner: AlertBanner) {
        with(binding) {
            with(textView) {
                // Clears any right padding a no-connection banner set earlier on the same reused
                // text view.
                setPadding(paddingLeft, paddingTop, 0, paddingBottom)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL

                setOnClickListener {
                    onAlertTextClicked(
                        topBanner = topBanner,
                        view = it
                    )
                }
            }

            // The image button and the constraint layout both dismiss the alert through the view
            // model using the alert's id.
            imageButton.setOnClickListener {
                onAlertSecondaryClicked(
                    topBanner = topBanner,
                    view = it
                )
            }

            with(constraintLayout) {
                setOnClickListener {
                    onAlertCloseClicked(
                        topBanner = topBanner,
                        view = it
                    )
                }

                visibility = View.VISIBLE
            }

            root.visibility = View.VISIBLE
        }
    }

    private fun onAlertTextClicked(topBanner: AlertBanner, view: View) {
        handleAlertBanner(
            topBanner = topBanner
        )
    }

    private fun onAlertSecondaryClicked(topBanner: AlertBanner, view: View) {
        with(viewModel) {
            dismissAlert(
                alertId = topBanner.id
            )
        }
    }

    private fun onAlertCloseClicked(topBanner: AlertBanner, view: View) {
        with(viewModel) {
            dismissAlert(
                alertId = topBanner.id
            )
        }
    }

    private fun hideBannerView(binding: TopBannerLayoutBinding) {
        with(binding) {
            // Only the root is hidden, and the children keep their last state until the next
            // visible banner rebinds them.
            root.visibility = View.GONE
        }
    }

    private fun renderBanner(context: Context, topBanner: TopBanner) {
        bindBanner(
            context,
            topBanner
        )

        // Runs after every bind, hidden banners included.
        afterBannerUpdate()
    }
}
