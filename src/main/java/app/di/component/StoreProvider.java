/*
 * Supplies ActivityComponent's store by delegating every get to the parent AppComponent. The
 * parent is read from the builder once, in the constructor, so it must be set on the builder
 * first. get rejects a null store with a NullPointerException instead of passing it on.
 */
package app.di.component;

import app.store.Store;

public class StoreProvider implements dagger.internal.Factory<Store> {
    public final ActivityComponent activityComponent;

    public final ActivityComponent.ActivityComponentBuilder builder;

    public final AppComponent appComponent;

    public StoreProvider(
            ActivityComponent activityComponent,
            ActivityComponent.ActivityComponentBuilder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
        this.appComponent = ActivityComponent.ActivityComponentBuilder.getAppComponent(builder);
    }

    @Override
    public Store get() {
        Store store = appComponent.store();
        dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }
}
