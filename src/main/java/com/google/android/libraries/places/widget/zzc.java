/*
 * Click listener that clears the AutocompleteFragment's text by setting it to an empty string,
 * bracketed by Callback.onClick_enter and onClick_exit.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

import com.dynatrace.android.callback.Callback;

final class zzc implements View.OnClickListener {

    private final AutocompleteFragment zza;

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            zza.setText("");
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }

    zzc(AutocompleteFragment fragment) {
        this.zza = fragment;
    }
}
