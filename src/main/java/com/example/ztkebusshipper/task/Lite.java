package com.example.ztkebusshipper.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs posted work off the main thread, one task at a time in posting order. BaseActivity installs
 * it once; until then task is null.
 */
public class Lite {

    public static Lite task;

    private final ExecutorService worker;

    private Lite(final String name) {
        worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized void install(Context context) {
        if (task == null) {
            task = new Lite(context.getPackageName() + "-lite");
        }
    }

    public void postRunnable(Runnable runnable) {
        worker.execute(runnable);
    }
}
