/*
 * Supplies the list that a Listable returns from items(), with no provider inputs; for example,
 * SelfieLivenessProvider returns one entry holding Selfie then Liveness.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DocumentTypeListFactory implements Factory<List<DocumentTypeList>> {
  private final Listable component;

  public DocumentTypeListFactory(Listable component) {
    this.component = component;
  }

  @Override
  public List<DocumentTypeList> get() {
    return provideList(component);
  }

  public static DocumentTypeListFactory create(Listable component) {
    return new DocumentTypeListFactory(component);
  }

  public static List<DocumentTypeList> provideList(Listable instance) {
    // A null list from items() throws NullPointerException.
    return (List<DocumentTypeList>) Preconditions.checkNotNullFromProvides(instance.items());
  }
}
