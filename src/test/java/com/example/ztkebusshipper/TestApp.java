package com.example.ztkebusshipper;

import com.example.ztkebusshipper.application.App;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric runs it. The host has no native libraries for Fresco, so Fresco is
 * started here without native code before App starts; App then finds it initialised. Retrofit
 * is told it runs on Android, so its callbacks come on the main looper as on a device.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Retrofit hands its callbacks to the main thread only on a VM that calls itself Dalvik,
        // as on a device; it decides once, when its Platform class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        SoLoader.setInTestMode();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        super.onCreate();
    }
}
