/*
 * Supplies the documents list adapter from ScreenModule, which constructs a new DocumentsAdapter
 * with no arguments on each get(). The null check turns a missing adapter into an immediate
 * NullPointerException.
 */
package app.di;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsAdapterFactory implements Factory<DocumentsAdapter> {
  public final ScreenModule module;

  public DocumentsAdapterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<DocumentsAdapter> create(ScreenModule module) {
    return new DocumentsAdapterFactory(module);
  }

  @Override
  public DocumentsAdapter get() {
    DocumentsAdapter instance = module.provideDocumentsAdapter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
