/*
 * The static registry behind the public facade. setUp creates the config, UI manager, global
 * context and client once per process, and the lifecycle manager once. start hands the account to
 * the client and raises the volatile started flag, which ContextImpl, Melvalor and GlobalContext
 * check before doing anything. The package getters are synchronized so other threads see the parts
 * that setUp wrote. LazyNonNull is a separate helper for values built on the first get.
 */
package com.melvalor.android.internal;

import android.app.Application;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.Context;

import org.json.JSONObject;

/**
 * Holds the SDK's parts, made once by {@link #setUp(Application)}, and whether the SDK runs.
 */
public final class DependencyManager {

    private static Application application;
    private static Config config;
    private static UIManager uiManager;
    private static GlobalContext globalContext;
    private static MelvalorClient client;
    private static AppLifecycleManager appLifecycleManager;
    private static volatile boolean started;

    private DependencyManager() {
    }

    /** Builds the parts for the application; later calls for the same application change nothing. */
    public static synchronized void setUp(Application app) {
        // Compares by identity: the same Application object returns at once, while a different one
        // is stored and leads to a lifecycle reset.
        if (application == app) {
            return;
        }
        application = app;
        // The core parts depend on config being null, so they are made only on the first setUp and
        // survive a change of application.
        if (config == null) {
            config = new Config(new JSONObject());
            uiManager = new UIManager();
            globalContext = new GlobalContext();
            client = new MelvalorClient();
        }
        if (appLifecycleManager == null) {
            appLifecycleManager = new AppLifecycleManager();
        } else {
            // A second application reuses the existing lifecycle manager through reset instead of
            // creating another one.
            appLifecycleManager.reset();
        }
    }

    /** From here on events are sent for this account and dataset. */
    public static void start(ClientConfiguration configuration) {
        // The configuration is set before the flag, so any event accepted once started is true
        // finds a configuration already in the client.
        client.setConfiguration(configuration);
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    /** The global context while the SDK runs, else null. */
    public static Context getRunningGlobalContext() {
        // Returns null before start, so callers of Melvalor.getGlobalContext must handle that
        // case.
        return started ? globalContext : null;
    }

    public static void setUserId(String userId) {
        client.setUserId(userId);
    }

    public static void setUserAttribute(String name, String value) {
        client.setUserAttribute(name, value);
    }

    static synchronized Application getApplication() {
        return application;
    }

    static synchronized Config getConfig() {
        return config;
    }

    static synchronized UIManager getUiManager() {
        return uiManager;
    }

    static synchronized GlobalContext getGlobalContext() {
        return globalContext;
    }

    static synchronized MelvalorClient getClient() {
        return client;
    }

    /** A value made on first use and kept. */
    public abstract static class LazyNonNull<T> {
        private T value;

        protected abstract T provideOnce();

        public synchronized T get() {
            // A provideOnce that returns null is called again on the next get, since null means
            // the value has not been made yet.
            if (value == null) {
                value = provideOnce();
            }
            return value;
        }
    }
}
