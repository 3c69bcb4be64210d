/*
 * Click listener that captures a PlaceDetailsCompactFragment, an Intent and a Kotlin Function0 at
 * construction, and on each click passes all three with the clicked view to
 * PlaceDetailsCompactFragment.access$47600, wrapped in Callback.onClick_enter and onClick_exit.
 */
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.view.View;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.functions.Function0;

final class zzu
        implements View.OnClickListener {

    private final PlaceDetailsCompactFragment zza;
    private final Intent zzb;
    private final Function0 zzc;

    zzu(
            PlaceDetailsCompactFragment fragment,
            Intent intent,
            Function0 callback) {
        this.zza = fragment;
        this.zzb = intent;
        this.zzc = callback;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            PlaceDetailsCompactFragment.access$47600(
                    zza,
                    zzb,
                    zzc,
                    view);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
