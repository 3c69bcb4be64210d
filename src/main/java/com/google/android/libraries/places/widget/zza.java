/*
 * Click listener that forwards each clicked view to AutocompleteActivity.zzb, bracketing the call
 * with Callback.onClick_enter and onClick_exit.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

import com.dynatrace.android.callback.Callback;

final class zza
        implements View.OnClickListener {

    private final AutocompleteActivity zza;

    zza(AutocompleteActivity activity) {
        this.zza = activity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            zza.zzb(view);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
