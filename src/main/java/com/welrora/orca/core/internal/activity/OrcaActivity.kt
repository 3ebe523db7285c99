/*
 * Runs one SDK product per activity through a process-wide hand-off: prepareProduct stores a
 * ProductComponent in the companion, and the next OrcaActivity to be created reads it in onCreate,
 * finishing at once if none is there. The composition builds one session graph from that product,
 * this activity and its navigation controller. productGraphs then picks and builds the graphs for
 * that kind of session, which are shown in a NavHost under the product's theme alongside the
 * session's popups. onDestroy closes the session and clears the hand-off only when finishing with
 * its own product.
 */
package com.welrora.orca.core.internal.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.welrora.orca.internal.ActivityModule
import com.welrora.orca.internal.BavSessionComponent
import com.welrora.orca.internal.ComponentAccessors
import com.welrora.orca.internal.ComponentWithSubcomponents
import com.welrora.orca.internal.ErrorPresentation
import com.welrora.orca.internal.FlowSubcomponent
import com.welrora.orca.internal.KycSessionComponent
import com.welrora.orca.internal.ListenerProvider
import com.welrora.orca.internal.NavigationModule
import com.welrora.orca.internal.OrcaTheme
import com.welrora.orca.internal.PopupCommunications
import com.welrora.orca.internal.PopupEffect
import com.welrora.orca.internal.PopupResult
import com.welrora.orca.internal.ProductComponent
import com.welrora.orca.internal.QesSessionComponent
import com.welrora.orca.internal.ReviewScreen
import com.welrora.orca.internal.StandaloneSubcomponent
import com.welrora.orca.internal.addContactsFlow
import com.welrora.orca.internal.addNfcGraph
import com.welrora.orca.internal.bavFlowGraph
import com.welrora.orca.internal.infoPopup
import com.welrora.orca.internal.ccrFlowGraph
import com.welrora.orca.internal.documentSelectionFlowGraph
import com.welrora.orca.internal.kycPoaFlowGraph
import com.welrora.orca.internal.kycSelfieFlowGraph
import com.welrora.orca.internal.kycPersonFlowGraph
import com.welrora.orca.internal.addressFlowGraph
import com.welrora.orca.internal.locationFlowGraph
import com.welrora.orca.internal.nfcCanFlowGraph
import com.welrora.orca.internal.qesFlowGraph
import com.welrora.orca.internal.standaloneDocumentGraph
import com.welrora.orca.internal.standaloneSelfieGraph
import com.welrora.orca.internal.workflowGraph

/**
 * Hosts the product prepared by [prepareProduct]: builds the product's session graph for this
 * activity and shows its screens in a NavHost, starting at the session's navigation destination.
 */
class OrcaActivity : ComponentActivity() {

    /**
     * Set inside the remember block, so it stays null when onCreate returned early or the content
     * never composed.
     */
    private var session: ComponentAccessors? = null

    /**
     * The product this instance started with; onDestroy compares it by identity with
     * pendingProduct.
     */
    private var product: ProductComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a prepared product (e.g. the process was recreated) there is nothing to run.
        val product = pendingProduct ?: run {
            finish()
            return
        }
        this.product = product
        setContent {
            val navController = rememberNavController()
            val systemUiController = rememberSystemUiController()
            // Built once per activity instance. After a configuration change, onDestroy runs with
            // isFinishing false and pendingProduct stays set. The old session's handle is closed,
            // and the new instance builds a fresh session from the same product.
            val accessors = remember {
                product.newSessionBuilder()
                    .setModule(ActivityModule(this))
                    .setConfig(NavigationModule(navController, systemUiController))
                    .build()
                    .also { session = it }
            }
            // productGraphs builds components and sets the coordinators, so it is keyed on the
            // session and runs once for it rather than on every recomposition.
            val graphs = remember(accessors) { productGraphs(accessors) }
            OrcaTheme(product.flavorComponent.flavor) {
                NavHost(
                    navController = accessors.navHostController,
                    startDestination = accessors.navigationDestination.route,
                    builder = graphs,
                )
                ProductPopups(accessors.popupCommunications)
            }
        }
    }

    override fun onDestroy() {
        session?.resourceHandle?.close()
        session = null
        // A product that ends starts the next one before this activity is gone: only this
        // activity's own product is cleared.
        if (isFinishing && pendingProduct === product) pendingProduct = null
        super.onDestroy()
    }

    /**
     * pendingProduct lives in the companion, so it outlives activity instances but not the
     * process; in a new process it is null and onCreate finishes.
     */
    companion object {
        /** The product the next started OrcaActivity runs. */
        private var pendingProduct: ProductComponent? = null

        /**
         * Must run before the activity starts; a second call before then replaces the first
         * product, which is then never run.
         */
        internal fun prepareProduct(component: ProductComponent) {
            pendingProduct = component
        }
    }
}

/**
 * Shows the popups the session's screens ask for, over the screens, and answers with the button
 * the user chose.
 */
@Composable
private fun ProductPopups(popups: PopupCommunications) {
    // Holds the presentation of the latest Show effect; any other effect sets it to null, which
    // removes the popup.
    var shown by remember { mutableStateOf<ErrorPresentation?>(null) }
    // Keyed on popups: collection starts once, restarts only for a new PopupCommunications, and is
    // cancelled when this leaves the composition.
    LaunchedEffect(popups) {
        popups.inputs.collect { effect ->
            shown = (effect as? PopupEffect.Show)?.presentation
        }
    }
    // A click only sends its result through trySend, which does not suspend; it does not clear
    // shown, so the popup stays until the next input effect changes it.
    shown?.let { presentation ->
        infoPopup(
            result = presentation,
            onPrimaryButtonClick = { popups.outputs.trySend(PopupResult.Primary(it)) },
            onSecondaryButtonClick = { popups.outputs.trySend(PopupResult.Secondary(it)) },
        )
    }
}

/**
 * Builds what the session's screens share and loads the flows its coordinator runs, then gives
 * the graphs to register, by the kind of session graph that was built.
 */
private fun productGraphs(accessors: ComponentAccessors): NavGraphBuilder.() -> Unit {
    // Checked in this order, so a session implementing several of these types takes the first
    // matching branch. Each branch sets the coordinators and builds its components now, outside
    // the returned builder.
    if (accessors is FlowSubcomponent) {
        // The workflow's own screen runs no flows.
        accessors.navigationCoordinator.setCoordinators(emptyList())
        return { workflowGraph(accessors) }
    }
    if (accessors is BavSessionComponent) {
        val screens = accessors.newFragmentBuilder().build()
        accessors.navigationCoordinator.setCoordinators(listOf(screens.navigationCoordinator))
        return { bavFlowGraph(screens) }
    }
    // documentSelection is built first because six of the other components take it; the
    // coordinators are listed in the same order as the graphs are registered.
    if (accessors is KycSessionComponent) {
        val documentSelection = accessors.newDocumentSelectionComponent()
        val nfcCan = accessors.newNfcCanComponent()
        val selfie = accessors.newSelfieComponent(documentSelection)
        val person = accessors.newPersonComponent(documentSelection)
        val address = accessors.newAddressComponent(documentSelection)
        val contacts = accessors.newContactsComponent(documentSelection)
        val location = accessors.newLocationComponent(documentSelection)
        val poa = accessors.newPoaComponent(documentSelection)
        accessors.navigationCoordinator.setCoordinators(listOf(documentSelection.flowCoordinator, nfcCan.navigationCoordinator(), selfie.flowCoordinator, person.flowCoordinator, address.flowCoordinator, contacts.view, location.flowCoordinator, poa.flowCoordinator))
        return { documentSelectionFlowGraph(documentSelection); nfcCanFlowGraph(nfcCan); kycSelfieFlowGraph(selfie); kycPersonFlowGraph(person); addressFlowGraph(address); addContactsFlow(contacts); locationFlowGraph(location); kycPoaFlowGraph(poa) }
    }
    if (accessors is QesSessionComponent) {
        // The signature (QES) product: its flow's screens on its coordinator.
        val screens = accessors.newScreensComponent()
        accessors.navigationCoordinator.setCoordinators(listOf(screens.kycSession))
        return { qesFlowGraph(screens) }
    }
    // Other sessions get no setCoordinators call here; their components are built when the builder
    // runs.
    return { otherGraphs(accessors) }
}

/** The other sessions' graphs: their screens' components are built with the graph. */
private fun NavGraphBuilder.otherGraphs(accessors: ComponentAccessors) {
    // A session matching none of these four types registers no graph; ComponentWithSubcomponents
    // registers four from its own builders.
    when (accessors) {
        is ListenerProvider -> standaloneSelfieGraph(accessors.listener.build())
        is ReviewScreen -> ccrFlowGraph(accessors.delegate.build())
        is StandaloneSubcomponent -> standaloneDocumentGraph(accessors)
        is ComponentWithSubcomponents -> {
            addContactsFlow(accessors.screenComponent5Builder.build())
            addNfcGraph(accessors.screenComponent4Builder.build())
            nfcCanFlowGraph(accessors.viewModelComponent4Builder.build())
            locationFlowGraph(accessors.locationFlowComponentBuilder.build())
        }
    }
}
