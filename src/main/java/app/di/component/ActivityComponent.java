/*
 * Wires the presenters, adapters and layout managers for five screens and injects them into the
 * matching activities. The builder needs a screen module and an app component before build. The
 * constructor then runs initialize, which creates every provider in dependency order, starting
 * with the store, scheduler and disposable providers that all five presenters share. Each inject
 * method hands the activity to the members injector made in initialize for that screen. The store
 * is fetched from the app component through StoreProvider, so the app component, not this class,
 * decides how long a store lives.
 */
package app.di.component;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import app.camera.ui.CameraActivityMembersInjector;
import app.camera.ui.CameraPresenter;
import app.camera.ui.CameraPresenterFactory;
import app.camera.ui.CameraView;
import app.di.DisplayImagesPresenterContractFactory;
import app.di.MainPresenterContractFactory;
import app.di.DocumentDetailsPresenterContractFactory;
import app.di.DocumentsAdapterFactory;
import app.di.DocumentsLayoutFactory;
import app.di.SchedulerProviderFactory;
import app.di.ImageGridLayoutFactory;
import app.di.EditPresenterContractFactory;
import app.di.FoldersAdapterFactory;
import app.di.FoldersLayoutFactory;
import app.di.FoldersGridLayoutFactory;
import app.di.ImageAdapterFactory;
import app.di.DocumentsGridLayoutFactory;
import app.di.ScreenModule;
import app.di.CompositeDisposableFactory;
import app.displayimages.presenter.DisplayImagesActivity_MembersInjector;
import app.displayimages.presenter.DisplayImagesPresenter;
import app.displayimages.presenter.DisplayImagesPresenter_Factory;
import app.displayimages.presenter.DisplayImagesPresenterContract;
import app.displayimages.presenter.DisplayImagesView;
import app.documentdetails.presenter.DocumentDetailsActivity_MembersInjector;
import app.documentdetails.presenter.DocumentDetailsPresenter;
import app.documentdetails.presenter.DocumentDetailsPresenter_Factory;
import app.documentdetails.presenter.DocumentDetailsPresenterContract;
import app.documentdetails.presenter.DocumentDetailsView;
import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import app.ui.edit.EditActivityMembersInjector;
import app.ui.edit.EditPresenter;
import app.ui.edit.EditPresenterContract;
import app.ui.edit.EditPresenterFactory;
import app.ui.edit.EditView;
import app.ui.main.MainActivityMembersInjector;
import app.ui.main.MainPresenter;
import app.ui.main.MainPresenterContract;
import app.ui.main.MainPresenterFactory;
import app.ui.main.MainView;

import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;
import com.zendelin.gscanner.ui.edit_document.EditActivity;
import com.zendelin.gscanner.ui.main.DocumentsAdapter;
import com.zendelin.gscanner.ui.main.FoldersAdapter;
import com.zendelin.gscanner.ui.main.MainActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivityComponent implements ActivityInjector {
    /**
     * Delegates to the app component's store() on every get; nothing is cached at this level.
     */
    public Provider<Store> storeProvider;

    public Provider<SchedulerProvider> schedulerProviderProvider;

    public Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Not wrapped in DoubleCheck; MainActivity never receives it directly, only through
     * mainPresenterContractProvider.
     */
    public Provider<MainPresenter<MainView>> mainPresenterProvider;

    /**
     * Wrapped by DoubleCheck, which keeps the first result, so every get on this component returns
     * the same contract, including repeated injections of MainActivity.
     */
    public Provider<MainPresenterContract<MainView>> mainPresenterContractProvider;

    public Provider<FoldersAdapter> foldersAdapterProvider;

    public Provider<DocumentsAdapter> documentsAdapterProvider;

    /**
     * Four layout manager providers follow, a grid and a linear one each for folders and
     * documents; MainActivity receives all four.
     */
    public Provider<GridLayoutManager> foldersGridLayoutManagerProvider;

    public Provider<GridLayoutManager> documentsGridLayoutManagerProvider;

    public Provider<LinearLayoutManager> foldersLinearLayoutManagerProvider;

    public Provider<LinearLayoutManager> documentsLinearLayoutManagerProvider;

    public MembersInjector<MainActivity> mainActivityInjector;

    public Provider<CameraPresenter<CameraView>> cameraPresenterProvider;

    public MembersInjector<CameraActivity> cameraActivityInjector;

    public Provider<DocumentDetailsPresenter<DocumentDetailsView>> detailsPresenterProvider;

    public Provider<DocumentDetailsPresenterContract<DocumentDetailsView>>
            detailsPresenterContractProvider;

    public Provider<GridLayoutManager> detailsLayoutManagerProvider;

    public Provider<ImageAdapter> imageAdapterProvider;

    public MembersInjector<DocumentDetailsActivity> documentDetailsActivityInjector;

    public Provider<EditPresenter<EditView>> editPresenterProvider;

    public Provider<EditPresenterContract<EditView>> editPresenterContractProvider;

    public MembersInjector<EditActivity> editActivityInjector;

    public Provider<DisplayImagesPresenter<DisplayImagesView>> displayPresenterProvider;

    /**
     * Unlike the main, details and edit contracts, this one is not wrapped in DoubleCheck, so each
     * get calls through to the module factory again.
     */
    public Provider<DisplayImagesPresenterContract<DisplayImagesView>> displayPresenterContractProvider;

    public MembersInjector<DisplayImagesActivity> displayImagesActivityInjector;

    /**
     * The inject methods read fields that initialize sets, so initialize must finish before any of
     * them is called.
     */
    public ActivityComponent(final ActivityComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Set both the module and the app component on the returned builder before calling build.
     */
    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Each create call captures the current field values, so every provider must be built after
     * the ones passed into it. Moving the main contract line above mainPresenterProvider, for
     * example, would hand the factory null. Values are read from the builder only here, so
     * changing the builder after build has no effect on this component.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ActivityComponentBuilder builder) {
        // StoreProvider reads the app component from the builder in its constructor, so
        // builder.appComponent must already be set; build checks this before the component exists.
        this.storeProvider =
                new StoreProvider(this, builder);
        this.schedulerProviderProvider =
                SchedulerProviderFactory.create(builder.module);
        this.compositeDisposableProvider =
                CompositeDisposableFactory.create(builder.module);
        // The main, camera, details, edit and display presenters are each built from the same
        // store, scheduler provider and composite disposable providers.
        this.mainPresenterProvider =
                MainPresenterFactory.create(
                        MembersInjectors.noOp(),
                        storeProvider,
                        schedulerProviderProvider,
                        compositeDisposableProvider);
        // The wrapped result, not mainPresenterProvider itself, is what MainActivity's injector
        // receives.
        this.mainPresenterContractProvider =
                DoubleCheck.provider(MainPresenterContractFactory.create(builder.module, mainPresenterProvider));
        // The adapters and layout managers come from the module alone and depend on no other
        // provider.
        this.foldersAdapterProvider =
                FoldersAdapterFactory.create(builder.module);
        this.documentsAdapterProvider =
                DocumentsAdapterFactory.create(builder.module);
        this.foldersGridLayoutManagerProvider =
                FoldersGridLayoutFactory.create(builder.module);
        this.documentsGridLayoutManagerProvider =
                DocumentsGridLayoutFactory.create(builder.module);
        this.foldersLinearLayoutManagerProvider =
                FoldersLayoutFactory.create(builder.module);
        this.documentsLinearLayoutManagerProvider =
                DocumentsLayoutFactory.create(builder.module);
        // Arguments must follow the parameter order of create. Swapping two
        // Provider<GridLayoutManager> or two Provider<LinearLayoutManager> arguments still
        // compiles but gives folders and documents each other's layout manager.
        this.mainActivityInjector =
                MainActivityMembersInjector.create(
                        mainPresenterContractProvider,
                        foldersAdapterProvider,
                        documentsAdapterProvider,
                        foldersGridLayoutManagerProvider,
                        documentsGridLayoutManagerProvider,
                        foldersLinearLayoutManagerProvider,
                        documentsLinearLayoutManagerProvider);
        // No contract provider is built for the camera screen; its injector takes this presenter
        // provider directly.
        this.cameraPresenterProvider =
                CameraPresenterFactory.create(
                        MembersInjectors.noOp(),
                        storeProvider,
                        schedulerProviderProvider,
                        compositeDisposableProvider);
        this.cameraActivityInjector =
                CameraActivityMembersInjector.create(
                        cameraPresenterProvider);
        this.detailsPresenterProvider =
                DocumentDetailsPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        storeProvider,
                        schedulerProviderProvider,
                        compositeDisposableProvider);
        // Cached by DoubleCheck like the main contract, so DocumentDetailsActivity injections on
        // this component share one contract.
        this.detailsPresenterContractProvider =
                DoubleCheck.provider(DocumentDetailsPresenterContractFactory.create(builder.module, detailsPresenterProvider));
        this.detailsLayoutManagerProvider =
                ImageGridLayoutFactory.create(builder.module);
        this.imageAdapterProvider =
                ImageAdapterFactory.create(builder.module);
        this.documentDetailsActivityInjector =
                DocumentDetailsActivity_MembersInjector.create(
                        detailsPresenterContractProvider,
                        detailsLayoutManagerProvider,
                        imageAdapterProvider);
        this.editPresenterProvider =
                EditPresenterFactory.create(
                        MembersInjectors.noOp(),
                        storeProvider,
                        schedulerProviderProvider,
                        compositeDisposableProvider);
        this.editPresenterContractProvider =
                DoubleCheck.provider(EditPresenterContractFactory.create(builder.module, editPresenterProvider));
        // The edit screen receives only its cached contract.
        this.editActivityInjector =
                EditActivityMembersInjector.create(editPresenterContractProvider);
        this.displayPresenterProvider =
                DisplayImagesPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        storeProvider,
                        schedulerProviderProvider,
                        compositeDisposableProvider);
        this.displayPresenterContractProvider =
                DisplayImagesPresenterContractFactory.create(builder.module, displayPresenterProvider);
        this.displayImagesActivityInjector =
                DisplayImagesActivity_MembersInjector.create(displayPresenterContractProvider);
    }

    @Override
    public void injectCameraActivity(CameraActivity activity) {
        cameraActivityInjector.injectMembers(activity);
    }

    /**
     * Takes its contract from the uncached displayPresenterContractProvider, so each injection
     * gets the result of a fresh factory call.
     */
    @Override
    public void injectDisplayImagesActivity(DisplayImagesActivity activity) {
        displayImagesActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectDocumentDetailsActivity(DocumentDetailsActivity activity) {
        documentDetailsActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectEditActivity(EditActivity activity) {
        editActivityInjector.injectMembers(activity);
    }

    /**
     * Fills the activity from seven providers: the cached contract, two adapters and four layout
     * managers.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        mainActivityInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once with Preconditions.checkNotNull; build rejects a value that was
     * never set.
     */
    @SuppressWarnings("all")
    public static final class ActivityComponentBuilder {
        public ScreenModule module;

        public AppComponent appComponent;

        /**
         * The module is checked first, so with both values missing the message names ScreenModule.
         */
        public ActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        ScreenModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new ActivityComponent(this);
        }

        /**
         * Static accessor used by StoreProvider to reach the parent component.
         */
        public static AppComponent getAppComponent(
                ActivityComponentBuilder builder) {
            return builder.appComponent;
        }

        /**
         * Returns null if setModule was never called.
         */
        public static ScreenModule getModule(
                ActivityComponentBuilder builder) {
            return builder.module;
        }

        /**
         * A null argument throws NullPointerException here instead of surfacing later in build.
         */
        public ActivityComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponentBuilder setModule(ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
