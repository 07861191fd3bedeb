package app.di.component;

import app.store.Store;

import com.zendelin.gscanner.MyApplication;

/**
 * Application-wide component that exposes the shared Store and injects the application object.
 */
@SuppressWarnings("all")
public interface AppComponent {

    /**
     * Must not return null; StoreProvider checks this on every call.
     */
    Store store();

    void inject(MyApplication application);
}
