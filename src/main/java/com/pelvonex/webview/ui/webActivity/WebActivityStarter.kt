/*
 * Launches WebActivity from an injected Context, passing the web command as a Parcelable extra
 * under WEB_ACTION.
 */
package com.pelvonex.webview.ui.webActivity

import javax.inject.Inject
import android.content.Context
import android.content.Intent
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

@Deprecated("[WEBVIEW] use navigation mechanism")
class WebActivityStarter @Inject constructor(private val context: Context): IWebActivityStarter {
    override fun start(webCommand: WebCommand) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the injected Context is not an
        // Activity.
        context.startActivity(
            Intent(context, WebActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(WebActivity.WEB_ACTION, webCommand)
        )
    }
}
