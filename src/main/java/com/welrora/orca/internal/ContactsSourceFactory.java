package com.welrora.orca.internal;

import com.welrora.kyc.Contacts;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Calls the ContactsFlowRepositoryImpl constructor directly; cashOperationStateProvider is a type name here,
 * not a Provider.
 */
public final class ContactsSourceFactory implements Factory<ContactsFlowRepositoryImpl> {
  private final Provider<Contacts> contactsProvider;

  private final Provider<cashOperationStateProvider> cashOperationStateProvider;

  private final Provider<List> listProvider;

  public ContactsSourceFactory(Provider<Contacts> contactsProvider,
      Provider<cashOperationStateProvider> cashOperationStateProvider,
      Provider<List> listProvider) {
    this.contactsProvider = contactsProvider;
    this.cashOperationStateProvider = cashOperationStateProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ContactsFlowRepositoryImpl get() {
    return newInstance(contactsProvider.get(), cashOperationStateProvider.get(), listProvider.get());
  }

  public static ContactsSourceFactory create(Provider<Contacts> contactsProvider,
      Provider<cashOperationStateProvider> cashOperationStateProvider,
      Provider<List> listProvider) {
    return new ContactsSourceFactory(contactsProvider, cashOperationStateProvider, listProvider);
  }

  /**
   * list is a raw List, so its element type is unchecked; the repository takes the contacts and
   * the list, not the cash operation state.
   */
  public static ContactsFlowRepositoryImpl newInstance(Contacts contacts,
      cashOperationStateProvider cashOperationState, List list) {
    return new ContactsFlowRepositoryImpl(contacts, list);
  }
}
