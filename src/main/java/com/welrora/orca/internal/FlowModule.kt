/*
 * Provides the FlowScope graph for the contact-details flow. Every binding is scoped, so each
 * object is built once per component and shared. ContactsFlowRepositoryImpl is bound as
 * FormRepository and feeds DocumentFormActions and CountrySelectCoordinator. FlowContext feeds
 * FlowActionProvider, which UploadActionFlow wraps as the ViewCompletionHandler the coordinator
 * uses. Contacts comes from KycMainRepository and is created there if absent.
 */
package com.welrora.orca.internal

import com.welrora.kyc.Contacts
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal class FlowModule {

    @FlowScope
    @Provides
    fun provideRepository(
        contactsFlowRepositoryImpl: ContactsFlowRepositoryImpl
    ): FormRepository {
        // The same scoped implementation is bound as FormRepository, so the view
        // model and DocumentFormActions share one repository instance.
        return contactsFlowRepositoryImpl
    }

    @FlowScope
    @Provides
    fun provideFlowCoordinator(
        navigationChannel: OutboundChannel,
        popupHandlerBuilder: PopupHandlerBuilder
    ): ContactDetailsCoordinator {
        // Wraps a new ExitConfirmationPresenter. Because of the scope, only one coordinator and
        // presenter pair exists per flow.
        val presenter = popupHandlerBuilder.build(ExitConfirmationPresenter())
        return ContactDetailsCoordinator(navigationChannel, presenter)
    }

    @FlowScope
    @Provides
    fun provideFlowActionProvider(mainRepository: FlowContext): FlowActionProvider {
        return FlowActionProvider(FlowActionFactory.create(mainRepository))
    }

    @FlowScope
    @Provides
    fun provideFlowViewModel(
        stateProvider: DocumentFormActions,
        repository: FormRepository,
        filterCountriesUseCase: CountriesFilterUseCase,
        flowCoordinator: ContactDetailsCoordinator,
        viewCompletionHandler: ViewCompletionHandler,
        analytics: ContactDetailsEventListener,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope
    ): CountrySelectCoordinator {
        // The state is read from the provider once, when the coordinator is created, to seed the
        // holder.
        val stateHolder = StateHolder(stateProvider.getState())
        // The effect handler gets the same coroutineScope that is also passed to the coordinator.
        val effectHandler = EffectHandler<CountrySelectAction>(coroutineScope)
        return CountrySelectCoordinator(
            stateHolder,
            stateProvider,
            effectHandler,
            repository,
            filterCountriesUseCase,
            flowCoordinator,
            viewCompletionHandler,
            analytics,
            popupHandler,
            coroutineScope
        )
    }

    @FlowScope
    @Provides
    fun provideViewCompletionHandler(
        flowActionProvider: FlowActionProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector
    ): ViewCompletionHandler {
        // Builds a new ContactsTypesProvider here rather than receiving one by injection.
        return UploadActionFlow(
            flowActionProvider, ContactsTypesProvider(), uploadDataManager, whatsNextWorker
        )
    }

    @FlowScope
    @Provides
    fun provideAnalytics(tracker: AnalyticsDispatcher): ContactDetailsEventListener {
        return ContactDetailsEventListener(tracker)
    }

    @FlowScope
    @Provides
    fun provideStateProvider(repository: FormRepository): DocumentFormActions {
        return DocumentFormActions(repository)
    }

    @FlowScope
    @Provides
    fun provideContacts(mainRepository: KycMainRepository): Contacts {
        // When contacts is null, a new Contacts is stored back on kycInfo. That way the injected
        // instance and kycInfo.contacts are the same object.
        return mainRepository.kycInfo.contacts ?: Contacts().also { mainRepository.kycInfo.contacts = it }
    }
}
