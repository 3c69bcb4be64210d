/*
 * Glide app module with two helpers that clear Glide's disk cache on a new background thread,
 * record the clean in preferences, then clear the memory cache and report back on the activity's
 * UI thread. cleanCache does this only when the configuration allows it, while forceCleanCache
 * always does. Results reach the DeleteFinished callback, but when the activity is null no
 * callback runs and the memory cache is not cleared.
 */
package mx.com.beltario.utils;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.module.AppGlideModule;

import mx.com.beltario.App;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class GlideAppModule extends AppGlideModule {

    public static void cleanCache(Activity activity, DeleteFinished deleteFinished) {
        // When the configuration refuses, no thread starts and neither callback fires, so callers
        // must not wait for one.
        if (ConfigurationFactory.getConfiguration().canCleanCache()) {
            Thread uihandler = new Thread() {
                @Override
                public void run() {
                    try {
                        // Runs on this worker thread because Glide requires clearDiskCache to be
                        // called off the main thread.
                        Glide.get(App.getInstance()).clearDiskCache();
                        /*Set the time for the last clean*/
                        final PreferencesProvider preferencesProvider = new PreferencesProvider();
                        preferencesProvider.fetchCleanCache();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the UI thread because Glide requires clearMemory
                                    // to run on the main thread.
                                    Glide.get(App.getInstance()).clearMemory();
                                    if (deleteFinished != null) {
                                        deleteFinished.onSuccess();
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        // A failure while clearing the disk or recording the time lands here, so
                        // the time is not saved and onFailed is reported.
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (deleteFinished != null) {
                                        deleteFinished.onFailed();
                                    }
                                }
                            });
                        }
                    }

                }
            };
            uihandler.start();
        }
    }

    /**
     * Does the same work as cleanCache without the configuration check, so the disk cache is
     * cleared on every call.
     */
    public static void forceCleanCache(Activity activity, DeleteFinished deleteFinished) {
        Thread uihandler = new Thread() {
            @Override
            public void run() {
                try {
                    Glide.get(App.getInstance()).clearDiskCache();
                    /*Set the time for the last clean*/
                    final PreferencesProvider preferencesProvider = new PreferencesProvider();
                    preferencesProvider.fetchCleanCache();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(App.getInstance()).clearMemory();
                                if (deleteFinished != null) {
                                    deleteFinished.onSuccess();
                                }

                            }
                        });
                    }
                } catch (Exception e) {
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (deleteFinished != null) {
                                    deleteFinished.onFailed();
                                }
                            }
                        });
                    }
                }
            }
        };
        uihandler.start();
    }


    /**
     * Delivered on the activity's UI thread, and onFailed receives no error details.
     */
    public interface DeleteFinished {
        void onSuccess();

        void onFailed();
    }
}
