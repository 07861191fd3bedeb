/*
 * On process start, builds the dependency component from an AppModule wrapping this application
 * and keeps it for activities to fetch through getComponent. It then injects the application
 * itself and initializes the Audience Network ads SDK.
 */
package com.zendelin.gscanner;

import android.support.multidex.MultiDexApplication;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.AppModule;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends MultiDexApplication {

    public AppComponent component;

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
        builder.setModule(new AppModule(this));
        component = builder.build();

        component.inject(this);

        AudienceNetworkAds.initialize(this);
    }
}
