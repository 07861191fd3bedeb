/*
 * Supplies the document-details image adapter by calling ScreenModule.provideImageAdapter, which
 * returns a new ImageAdapter each time. A null result is stopped with a NullPointerException
 * carrying the @Provides message.
 */
package app.di;

import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageAdapterFactory implements Factory<ImageAdapter> {
  public final ScreenModule module;

  public ImageAdapterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<ImageAdapter> create(ScreenModule module) {
    return new ImageAdapterFactory(module);
  }

  @Override
  public ImageAdapter get() {
    ImageAdapter instance = module.provideImageAdapter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
