/*
 * Click listener that passes the clicked view to AutocompleteSupportFragment.zza, bracketing the
 * call with Callback.onClick_enter and onClick_exit.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

import com.dynatrace.android.callback.Callback;

final class zzi
        implements View.OnClickListener {

    private final AutocompleteSupportFragment zza;

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            zza.zza(view);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }

    zzi(AutocompleteSupportFragment fragment) {
        this.zza = fragment;
    }
}
