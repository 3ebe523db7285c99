package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DocumentTypeListFactory implements Factory<List<DocumentTypeList>> {
  private final AppComponent4 component;

  public DocumentTypeListFactory(AppComponent4 component) {
    this.component = component;
  }

  @Override
  public List<DocumentTypeList> get() {
    return provideList(component);
  }

  public static DocumentTypeListFactory create(AppComponent4 component) {
    return new DocumentTypeListFactory(component);
  }

  public static List<DocumentTypeList> provideList(AppComponent4 instance) {
    // The cast is unchecked. Only List is verified at runtime, not the element type, so a wrong
    // element type surfaces only when elements are read.
    return (List<DocumentTypeList>) Preconditions.d(instance.getItems());
  }
}
