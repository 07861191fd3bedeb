package com.zendelin.gscanner;

import a.b.g.b_2;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.AppModule;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends b_2 {

    public AppComponent component;

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setModule(new AppModule(this));
        component = builder.build();

        component.inject(this);

        AudienceNetworkAds.initialize(this);
    }
}
