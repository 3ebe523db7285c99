package com.welrora.orca.internal

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType
import com.welrora.kyc.Attachment
import com.welrora.kyc.SecondaryDocument
import kotlinx.coroutines.launch

/**
 * The KYC product's proof-of-address flow (which the workflow's status names after the location): the document type
 * screen, whose picked document is kept in the flow's data ([bundle]); once confirmed, it goes into the collected data
 * as the proof-of-address document, is uploaded with the document's uploads (ProofOfAddressDocumentsProvider) and the
 * next flow is asked of the status ([statusChecker]) before the flow's coordinator ([flowCoordinator]) ends the flow.
 */
internal class KycPoaComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val statusChecker: FlowSelector,
) {
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    private val factory = DocumentComponentFactory()

    val flowCoordinator: ProofOfAddressViewModel = factory.createProofOfAddressViewModel(navigationChannel)

    private val bundle = PoaFlowDataBundle()

    /** The screen's outcome: a confirmed document is uploaded first, then the flow ends on the next flow. */
    private val completion = Observer2 { effect ->
        if (effect is DocumentNavigationEvents.FlowFinished && effect.finishEffect is FlowFinishEffect.FinishFlow) session.coroutineScope.launch {
            keepDocument()
            UploadActionFlow(FeatureFlagSource(FlowActionFactory.create(repository)), ProofOfAddressDocumentsProvider(), uploads, statusChecker)
                .execute(object : Marker {}).collect { state ->
                    if (state is FlowState.Completed) flowCoordinator.register(DocumentNavigationEvents.FlowFinished(FlowFinishEffect.FinishFlow(ActionMapper.toModel(state.flowAction))))
                }
        } else flowCoordinator.register(effect)
    }

    /** The picked document (a photo) as the collected data's proof-of-address document, its one page. */
    private fun keepDocument() {
        val image = when (val file = bundle.file) {
            is PoaFile.BitmapLoaded -> file.bitmap
            is PoaFile.UriLoaded -> BitmapFactory.decodeFile(java.io.File(file.uri).path)
            null -> null
        } ?: return
        val kycInfo = repository.kycInfo
        val page = Attachment.Document(image, DocumentFileSide.FRONT, false, System.currentTimeMillis(), kycInfo.metadata.location)
        kycInfo.secondaryDocuments = kycInfo.secondaryDocuments.filter { it.type != DocumentType.PROOF_OF_ADDRESS } +
            SecondaryDocument(DocumentType.PROOF_OF_ADDRESS, null, listOf(page))
    }

    fun createPresenter(): DocumentPresenter {
        val context = session.activityModule.provideContext()
        val decoder = factory.createUriMetadataDecoder(context.contentResolver)
        return factory.createDocumentPresenter(
            DocumentAnalytics(session.tracker),
            completion,
            DocumentFlowModule().createFeatureGate(context),
            decoder,
            FileWriterFromUri(context.contentResolver, context.cacheDir),
            factory.createPoaDocumentSource(bundle),
            session.coroutineScope,
            factory.createFileValidator(decoder),
        )
    }
}

internal fun NavGraphBuilder.kycPoaFlowGraph(subcomponent: KycPoaComponent) {
    composable(CoordinatorElement.Flow.Start().route) {
        val presenter = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(DocumentPresenter::class.java.name) { subcomponent.createPresenter() }
        PoaDocumentTypeScreen(
            state = presenter.model.viewStateValue(),
            onEventSent = presenter::handle,
            pickerEventFlow = presenter.effectHandler.effects,
        )
    }
}
