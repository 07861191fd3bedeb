/*
 * Provides the vertical LinearLayoutManager for the documents list by delegating to ScreenModule,
 * which creates it on the module's host activity each time get() runs. A null result throws
 * NullPointerException.
 */
package app.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsLayoutFactory implements Factory<LinearLayoutManager> {
  public final ScreenModule module;

  public DocumentsLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<LinearLayoutManager> create(ScreenModule module) {
    return new DocumentsLayoutFactory(module);
  }

  @Override
  public LinearLayoutManager get() {
    LinearLayoutManager instance = module.provideDocumentsLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
