/*
 * Click listener bound to one PlaceDetailsCompactFragment; each click hands that fragment and the
 * view to the static PlaceDetailsCompactFragment.access$36400, between Callback.onClick_enter and
 * onClick_exit.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

import com.dynatrace.android.callback.Callback;

final class zzr
        implements View.OnClickListener {

    private final PlaceDetailsCompactFragment zza;

    zzr(PlaceDetailsCompactFragment fragment) {
        this.zza = fragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            PlaceDetailsCompactFragment.access$36400(zza, view);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
