/*
 * Hosts a WebView screen whose setup depends on the WebCommand navigation argument. The command
 * sets the title, the toolbar buttons and the back handling, and it is passed to the view model's
 * assisted factory. Every in-page navigation is sent to viewModel.handleUrl, and the fragment
 * loads only the URLs the view model emits through currentUrl or webData. When the page asks for a
 * file, the view model keeps the WebView's callback while the fragment shows a camera, gallery and
 * PDF chooser; the chosen source reports back through viewModel.uploadFile, with null for a
 * cancel, a denial or a failure. Result launchers are registered once in onCreate, while the
 * WebView and its observers are rebuilt for each view in onViewCreated.
 */
package com.pelvonex.webview.ui.webFragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.gun0912.tedpermission.rx3.TedPermission
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.cameraCommon.camera.ICameraHelper
import com.pelvonex.cameraCommon.image.IImageHelper
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AndroidVersionNotSupported
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoneyType
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.HomeAddAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.InternalTransfersAddAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LeaveXTB
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsDepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsExchangeHistory
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsInternalTransfer
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageBankAccounts
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageCards
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsNonNativeDeposit
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsVerifyCard
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawal
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalHistory
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodAiia
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodBank
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.RecurringPaymentsManageCards
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyCard
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeByObserveOnUI
import com.pelvonex.webview.R
import com.pelvonex.webview.databinding.WebActivityBinding
import com.pelvonex.webview.databinding.WebChooseFileDialogBinding
import com.pelvonex.webview.databinding.WebChooseFileItemBinding
import com.pelvonex.webview.databinding.WebInvalidFileBinding
import com.pelvonex.webview.domain.models.WebData
import com.pelvonex.webview.domain.webAnalytics.IWebAnalyticsUseCase
import com.pelvonex.webview.ui.IIntentProvider
import com.pelvonex.webview.ui.webInterface.AnalyticsWebInterface
import com.pelvonex.xui.SoftInputMode
import com.pelvonex.xui.extensions.handleImeInsets
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

/**
 * True for every command except the single type excluded in isNotLeaveCommand; updateBackButton
 * uses it to show or hide the back button.
 */
fun WebCommand.isDismissible(): Boolean = isNotLeaveCommand()

/**
 * True only for the six types listed in isAccountFlowCommand; setupChatButton uses it to show the
 * chat button.
 */
fun WebCommand.isAccountFlow(): Boolean = isAccountFlowCommand()

private fun WebCommand.isNotLeaveCommand(): Boolean = this !is LeaveXTB

/**
 * The else branch makes any WebCommand type not listed here count as outside the account flow.
 */
private fun WebCommand.isAccountFlowCommand(): Boolean = when (this) {
    is ShowRealRegistration,
    is VerifyAccount,
    is ActivateAccount,
    is DepositMoney,
    is VerifyCard,
    is LeaveXTB -> true
    else -> false
}

/**
 * Implements IIntercomManagerView, whose observers and navigation handler are wired in
 * observeViewModel and handleNavigation.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment(R.layout.web_activity), IIntercomManagerView {
    override fun shouldShowAccountStatusDialog(): Boolean = false

    /**
     * Lazy, so it is created on the first permission request; it holds the subscription made in
     * requestPermissionAndPerform.
     */
    private val compositeDisposable by lazy { CompositeDisposableWithLeakDetector("WebFragment", logger = logger) }

    /**
     * The assisted factory receives the command when the view model is created, so reading the
     * command here requires the fragment's arguments to already be set.
     */
    private val viewModel: WebViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WebViewModel.IWebViewModelFactory> { factory ->
                factory.create(action = command)
            }
        },
    )

    /**
     * Read once and cached. fromBundle throws IllegalArgumentException if webAction is missing or
     * null, so this fragment can only be opened with that argument.
     */
    private val command: WebCommand by lazy {
        WebFragmentArgs.fromBundle(requireArguments()).webAction
    }

    private val binding: WebActivityBinding by viewBindingDelegate(WebActivityBinding::bind)

    @Inject
    lateinit var cameraHelper: ICameraHelper

    @Inject
    lateinit var imageHelper: IImageHelper

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var loginActivityStarter: ILoginActivityStarter

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    @Inject
    lateinit var intentProvider: IIntentProvider

    /**
     * The three launchers are assigned in onCreate because activity result launchers must be
     * registered before the fragment is started. They can be launched at any later point.
     */
    private lateinit var pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickPdfLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in setupWebView for each new view; a loadUrl call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    @Inject
    lateinit var webAnalyticsUseCase: IWebAnalyticsUseCase

    @Inject
    internal lateinit var analyticsWebInterface: AnalyticsWebInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The photo picker returns null when the user backs out. That case is sent as
        // uploadFile(null) so the page's pending file request still gets an answer.
        pickPhotoLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri == null) {
                viewModel.uploadFile(null)
            } else {
                handleSelectedFile(uri)
            }
        }

        // Camera photos and gallery picks both pass through handleSelectedFile to be scaled, while
        // the PDF launcher below hands its Uri to the view model unchanged.
        takePhotoLauncher = registerResultLauncher(
            onSuccess = { fileUri -> handleSelectedFile(fileUri = fileUri) },
            onFailure = { viewModel.uploadFile(null) },
        )

        pickPdfLauncher = registerResultLauncher(
            onSuccess = { fileUri -> viewModel.uploadFile(fileUri) },
            onFailure = { viewModel.uploadFile(null) },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment's destruction rather than its view, so it runs once per fragment
        // instance, after super.onDestroy.
        imageHelper.clearImages()
    }

    override fun onPause() {
        // Paired with viewModel.onResume: each pause calls clear before super.onPause, and each
        // resume calls onResume before super.onResume.
        viewModel.clear()
        super.onPause()
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
        // Runs on every resume, including returns from the camera, the pickers, the permission
        // screen and other started activities.
        webAnalyticsUseCase.trackWebCommand(webCommand = command)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. setupWebView must create webView before observeViewModel registers
        // the observers that call loadUrl, and reload runs only after those observers exist.
        setFrameContainer(binding.containerTwo)
        setupBackButton(command = command)
        setupCloseButton()
        setupWebView()
        bindCommand(command = command)
        observeViewModel()
        viewModel.reload()

        // Tied to viewLifecycleOwner, so this callback is removed with the view. findNavController
        // throws IllegalStateException when no NavController hosts this fragment, and the host
        // activity is finished instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            try {
                findNavController().popBackStack()
            } catch (_: IllegalStateException) {
                requireActivity().finish()
            }
        }

        binding.root.handleImeInsets()
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    private fun observeViewModel() {
        // Every observer uses viewLifecycleOwner, so observers are dropped when the view is
        // destroyed and added again for the next view.
        viewModel.run {
            navigationEvent.observe(viewLifecycleOwner) { handleNavigation(it) }
            // currentUrl and webData are the only paths through which pages are loaded, because
            // shouldOverrideUrlLoading stops the WebView from following links on its own.
            currentUrl.observe(viewLifecycleOwner) { loadUrl(it) }
            showFileChooser.observe(viewLifecycleOwner) { openFileChooser() }
            openSingleRootActivity.observe(viewLifecycleOwner) { singleRootActivityStarter.startActivity() }
            startLogin.observe(viewLifecycleOwner) { loginActivityStarter.startLoginActivity(it) }
            errorState.observe(viewLifecycleOwner) { showError(it) }
            webData.observe(viewLifecycleOwner) { applyWebData(it) }
            observeIntercomManagerViewModel()
            // A close request from the view model runs the same back handling as the toolbar back
            // button.
            closeEvent.observe(viewLifecycleOwner) { handleBack(command = command) }
        }
    }

    private fun bindCommand(command: WebCommand) {
        updateTitle(command)
        setupChatButton(command)
        updateCloseButton(command)
        updateBackButton(command)
    }

    private fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    private fun applyWebData(webData: WebData) {
        // Each cookie is stored for webData.url before redirectUrl is loaded, so the load can send
        // them. An empty cookie list just loads the redirect.
        webData.cookies.forEach { cookieManager.setCookie(webData.url, it) }
        loadUrl(webData.redirectUrl)
    }

    private fun setupBackButton(command: WebCommand) {
        binding.webBackButton.setOnClickListener { handleBack(command = command) }
        binding.webBackButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.pelvonex.designsystem.profit.R.drawable.E4,
            ),
        )
    }

    private fun updateBackButton(command: WebCommand) {
        binding.webBackButton.isVisible = command.isDismissible()
    }

    private fun setupCloseButton() {
        // Unlike the back button, this posts Back into navigationEvent, so the Back branch in
        // handleNavigation also sends the card-verification result.
        binding.toolbarCloseBtn.setOnClickListener { viewModel.navigationEvent.postValue(Back) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // isWebContentsDebuggingEnabled always returns false, so remote debugging of web contents
        // stays off.
        WebView.setWebContentsDebuggingEnabled(isWebContentsDebuggingEnabled())
        // The WebView is built in code for each view rather than inflated with the layout. It is
        // added to containerTwo below.
        webView = WebView(requireContext())
        webView.settings.apply {
            // JavaScript must be on for page scripts to call the interface added below. File and
            // content URL access and geolocation are off; DOM storage is on.
            javaScriptEnabled = true
            setSupportZoom(true)
            allowFileAccess = false
            allowContentAccess = false
            setGeolocationEnabled(false)
            domStorageEnabled = true
        }
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = createWebChromeClient()
        // Exposes the annotated methods of analyticsWebInterface to page scripts as a global
        // object named by its tag.
        webView.addJavascriptInterface(
            analyticsWebInterface,
            analyticsWebInterface.tag,
        )
        // Index 0 makes the WebView the first child of containerTwo, so the container's other
        // children are drawn above it.
        binding.containerTwo.addView(webView, 0)
    }

    private fun createWebViewClient(): WebViewClient =
        object : WebViewClient() {
            override fun onPageCommitVisible(
                view: WebView?,
                url: String?,
            ) {
                super.onPageCommitVisible(view, url)
                viewModel.onPageCommitVisible()
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                viewModel.onPageStarted()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                // Returning true stops the WebView from loading the URL itself. The view model
                // decides what happens, and any page it wants shown comes back through currentUrl.
                // Both overloads route to the same handler.
                viewModel.handleUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                viewModel.handleUrl(request.url.toString())
                return true
            }
        }

    private fun handleNavigation(navDirections: NavDirections) {
        // For card verification, a Back direction also sends an empty fragment result under this
        // key before navigating, so a listener registered for the key learns that back was
        // pressed.
        if (navDirections == Back && command is PaymentsVerifyCard) {
            setFragmentResult(
                "PAYMENT_METHOD_FRAGMENT_WEB_VIEW_BACK_CLICKED_REQUEST_RESULT_KEY",
                bundleOf(),
            )
        }
        // Every direction goes to both the base navigation handling and the intercom handler.
        handleNavigationEvent(directions = navDirections)
        handleIntercomManagerNavigationEvent(navDirections)
    }

    private fun handleBack(command: WebCommand) {
        // Registration tries to pop the local back stack and falls back to finishing the activity;
        // card verification sends its fragment result and pops without a fallback; all other
        // commands go through appNavigation first.
        when (command) {
            is ShowRealRegistration -> {
                try {
                    findNavController().popBackStack()
                } catch (_: IllegalStateException) {
                    // With no NavController, the activity finishes with RESULT_FIRST_USER instead
                    // of the default result code.
                    requireActivity().setResult(Activity.RESULT_FIRST_USER)
                    requireActivity().finish()
                }
                // Runs after either outcome, including when the activity has just been finished.
                webAnalyticsUseCase.trackClose()
            }

            is PaymentsVerifyCard -> {
                setFragmentResult(
                    "PAYMENT_METHOD_FRAGMENT_WEB_VIEW_BACK_CLICKED_REQUEST_RESULT_KEY",
                    bundleOf(),
                )
                // There is no catch here, so an IllegalStateException from findNavController is
                // not handled in this branch.
                findNavController().popBackStack()
            }

            else -> {
                // appNavigation.navigateBack runs first; then the local back stack is popped, or
                // the activity is finished with RESULT_FIRST_USER if there is no NavController.
                appNavigation.navigateBack()
                try {
                    findNavController().popBackStack()
                } catch (_: IllegalStateException) {
                    requireActivity().setResult(Activity.RESULT_FIRST_USER)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient =
        object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Page console output is sent to the verbose log with its line number, and the
                // default handling still runs.
                logger.logVerbose("webview console line: ${consoleMessage.lineNumber()} msg: ${consoleMessage.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webview: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams,
            ): Boolean {
                // The callback is stored before the dialog opens. Returning true tells the WebView
                // the app will deliver the result, so the page waits until viewModel.uploadFile
                // answers it.
                viewModel.setFileChooserCallback(filePathCallback)
                openFileChooser()
                return true
            }
        }

    /**
     * Wraps StartActivityForResult so that each caller only supplies what to do with a Uri and
     * what to do when none arrives.
     */
    private fun registerResultLauncher(
        onSuccess: (Uri) -> Unit,
        onFailure: () -> Unit,
    ) = registerForActivityResult(StartActivityForResult()) { handleActivityResult(onFailure, onSuccess, it) }

    private fun handleActivityResult(
        onFailure: () -> Unit,
        onSuccess: (Uri) -> Unit,
        it: ActivityResult,
    ) {
        // Example: RESULT_OK whose data intent holds a Uri calls onSuccess with that Uri;
        // RESULT_OK without a data Uri, or RESULT_CANCELED, calls onFailure.
        if (it.resultCode == Activity.RESULT_OK) {
            val fileUri = it.data?.data
            if (fileUri != null) {
                onSuccess(fileUri)
            } else {
                onFailure()
            }
        } else {
            onFailure()
        }
    }

    private fun openFileChooser() {
        val inflater = LayoutInflater.from(context)
        // Inflated against binding.root only to get layout params; it is not attached, because the
        // dialog takes the view.
        val binding = WebChooseFileDialogBinding.inflate(inflater, binding.root, false)
        // Cancelling by back press or an outside tap answers the pending request with null. The
        // option items close the dialog with dismiss, which doesn't fire this listener, so the
        // chosen source gives the only answer.
        val dialog =
            AlertDialog
                .Builder(requireContext(), XuiR.style.d)
                .setView(binding.root)
                .setCancelable(true)
                .setOnCancelListener { viewModel.uploadFile(null) }
                .create()

        binding.fileList.apply {
            // The camera option is added only when cameraHelper reports a camera. Gallery and PDF
            // are always offered, in that order after the camera.
            if (hasCamera()) {
                addView(createCameraOptionItem(inflater, dialog))
            }
            addView(createGalleryOptionItem(inflater, dialog))
            addView(createPdfOptionItem(inflater, dialog))
        }
        binding.title.apply {
            // Tapping the title calls clearHistory and dismisses without cancelling, so no
            // uploadFile(null) is sent from this tap.
            setOnClickListener {
                viewModel.clearHistory()
                dialog.dismiss()
            }
            setText(LocalizationsR.string.N4)
        }

        dialog.show()
    }

    /**
     * Camera capture waits for the CAMERA permission; a denial answers the pending request with
     * null.
     */
    private fun uploadPhotoIfPermissionGranted() {
        requestPermissionAndPerform(
            permission = Manifest.permission.CAMERA,
            deniedTitle = LocalizationsR.string.uz,
            deniedMessage = LocalizationsR.string.tz,
            actionIfPermissionGranted = {
                takePhotoLauncher.launch(intentProvider.createIntent(requireActivity()))
            },
        )
    }

    private fun hasCamera(): Boolean = cameraHelper.isCameraAvailable()

    private fun requestPermissionAndPerform(
        permission: String,
        deniedTitle: Int,
        deniedMessage: Int,
        actionIfPermissionGranted: () -> Unit,
    ) {
        // TedPermission shows the denied title and message along with a button to open app
        // settings, then emits the final grant state once the user has answered.
        TedPermission
            .create()
            .setPermissions(permission)
            .setDeniedTitle(deniedTitle)
            .setDeniedMessage(deniedMessage)
            .setGotoSettingButton(true)
            .setGotoSettingButtonText(LocalizationsR.string.vz)
            .setDeniedCloseButtonText(LocalizationsR.string.N4)
            .request()
            .subscribeByObserveOnUI(
                schedulersFacade,
                logger,
                onNext = { response ->
                    if (response.isGranted) {
                        actionIfPermissionGranted()
                    } else {
                        // A denied permission still answers the page's pending file request, with
                        // null.
                        viewModel.uploadFile(null)
                    }
                },
            ).addTo(compositeDisposable)
    }

    private fun createCameraOptionItem(
        inflater: LayoutInflater,
        dialog: AlertDialog,
    ): FrameLayout {
        val binding = WebChooseFileItemBinding.inflate(inflater, binding.root, false)
        binding.fileName.setText(LocalizationsR.string.x30)
        binding.root.setOnClickListener {
            dialog.dismiss()
            // The dialog closes first; then the permission prompt runs, and the camera starts only
            // once permission is granted.
            uploadPhotoIfPermissionGranted()
        }
        return binding.root
    }

    private fun createGalleryOptionItem(
        inflater: LayoutInflater,
        dialog: AlertDialog,
    ): FrameLayout {
        val binding = WebChooseFileItemBinding.inflate(inflater, binding.root, false)
        binding.fileName.setText(LocalizationsR.string.v30)
        binding.root.setOnClickListener {
            dialog.dismiss()
            // ImageOnly limits the picker to images, and its result goes through
            // handleSelectedFile for scaling.
            pickPhotoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
        return binding.root
    }

    private fun createPdfOptionItem(
        inflater: LayoutInflater,
        dialog: AlertDialog,
    ): FrameLayout {
        val binding = WebChooseFileItemBinding.inflate(inflater, binding.root, false)
        binding.fileName.setText(LocalizationsR.string.w30)
        binding.root.setOnClickListener {
            dialog.dismiss()
            val documentTreeIntent =
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "application/pdf"
                }
            pickPdfLauncher.launch(documentTreeIntent)
        }
        return binding.root
    }

    private fun setupChatButton(command: WebCommand) {
        // The chat button is shown only for account-flow commands; its visibility is set again
        // each time the view is created.
        binding.toolbarChatBtn.isVisible = command.isAccountFlow()
        binding.toolbarChatBtn.setOnClickListener {
            webAnalyticsUseCase.trackOpenChat()
            viewModel.openChat()
        }
    }

    private fun updateCloseButton(command: WebCommand) {
        // This branch only turns the close button on. For every other command the button keeps the
        // visibility from the layout.
        if (command is LeaveXTB) {
            binding.toolbarCloseBtn.isVisible = true
        }
    }

    private fun handleSelectedFile(fileUri: Uri) {
        // 10 * 1024 * 1024 = 10,485,760 is passed as maxPictureSize. A null result means the image
        // could not be used.
        val scaledUri = imageHelper.scaleImage(fileUri, maxPictureSize = 10 * 1024 * 1024)
        if (scaledUri != null) {
            viewModel.uploadFile(scaledUri)
        } else {
            // The pending request is answered with null on this path.
            viewModel.uploadFile(null)
            // The invalid-file dialog opens after the request has already been answered, so
            // closing the dialog sends nothing more.
            showInvalidFileDialog()
        }
    }

    @Suppress("MagicNumber")
    private fun showInvalidFileDialog() {
        val binding = WebInvalidFileBinding.inflate(LayoutInflater.from(context), binding.root, false)
        // The dialog is not cancelable, so the single button wired below is the only way to close
        // it.
        val dialog =
            AlertDialog
                .Builder(requireContext(), XuiR.style.d)
                .setView(binding.root)
                .setCancelable(false)
                .create()
        // Invisible rather than gone, so the hidden button still takes up its space in the layout.
        binding.positiveButton.isInvisible = true
        binding.message.setText(LocalizationsR.string.z30)
        binding.title.setText(LocalizationsR.string.y30)
        binding.button.apply {
            setText(LocalizationsR.string.a5)
            setOnClickListener { dialog.dismiss() }
        }

        dialog.show()
    }

    private fun updateTitle(command: WebCommand) {
        // Used as an expression with no else branch, this when must cover every WebCommand type.
        // Adding a new type stops compilation until it gets a title here.
        binding.text.text =
            when (command) {
                is ShowRealRegistration -> getString(LocalizationsR.string.C30)
                is VerifyAccount -> getString(command.titleRes)
                is ActivateAccount -> getString(command.titleRes)
                is IdentityVerification -> getString(LocalizationsR.string.q30)
                is CustomUrl -> command.title
                is DepositMoney ->
                    getString(
                        when (command.type) {
                            DepositMoneyType.DEPOSIT_MONEY -> LocalizationsR.string.u30
                            DepositMoneyType.ACTIVATION -> LocalizationsR.string.r30
                        },
                    )

                is PaymentsVerifyCard -> getString(LocalizationsR.string.bz)
                RecurringPaymentsManageCards -> getString(LocalizationsR.string.bz)
                MyAccount -> getString(LocalizationsR.string.A30)
                VerifyCard -> getString(LocalizationsR.string.u30)
                LeaveXTB -> getString(LocalizationsR.string.jo)
                PaymentsDepositMoney -> getString(LocalizationsR.string.az)
                PaymentsManageCards -> getString(LocalizationsR.string.bz)
                PaymentsInternalTransfer -> getString(LocalizationsR.string.cz)
                PaymentsWithdrawal -> getString(LocalizationsR.string.dz)
                PaymentsExchangeHistory -> getString(LocalizationsR.string.ez)
                is PaymentsNonNativeDeposit -> getString(command.titleRes)
                // These commands show an empty title.
                AndroidVersionNotSupported -> ""
                is InternalTransfersAddAccount -> getString(LocalizationsR.string.B30)
                PaymentsManageBankAccounts -> getString(LocalizationsR.string.J40)
                PaymentsWithdrawalMethodAiia -> ""
                PaymentsWithdrawalMethodBank -> getString(LocalizationsR.string.l40)
                PaymentsWithdrawalHistory -> getString(LocalizationsR.string.Q50)
                HomeAddAccount -> getString(LocalizationsR.string.s30)
            }
    }

    /**
     * Hard-coded to false, so setupWebView always turns web contents debugging off.
     */
    private fun isWebContentsDebuggingEnabled(): Boolean = false

    /**
     * Gives the base fragment the same view model instance that this class uses.
     */
    override val baseViewModel: IBaseViewModel get() = viewModel
}
