package com.example.ztkebusshipper;

import com.example.ztkebusshipper.application.App;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric runs it. The host has no native libraries for Fresco, so Fresco is
 * started here without native code before App starts; App then finds it initialised.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        super.onCreate();
    }
}
