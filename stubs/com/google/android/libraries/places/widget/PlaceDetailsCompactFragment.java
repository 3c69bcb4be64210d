// Stand-in for the Places SDK's PlaceDetailsCompactFragment (com.google.android.libraries.places,
// not served by Maven Central). No Places service is reachable, so no place is loaded and the
// fragment shows an empty view. The two static members are the ones the project's listeners of
// this package (zzr, zzu) call.
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public class PlaceDetailsCompactFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** A tap on a detail of the place: with no place loaded there is no detail to act on. */
    static void access$36400(PlaceDetailsCompactFragment fragment, View view) {
    }

    /** A tap on a link of the place: opens what the intent names, then tells the callback. */
    static void access$47600(PlaceDetailsCompactFragment fragment, Intent intent, Function0 callback, View view) {
        fragment.startActivity(intent);
        if (callback != null) {
            callback.invoke();
        }
    }
}
