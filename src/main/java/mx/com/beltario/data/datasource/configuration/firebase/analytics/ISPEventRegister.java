/*
 * Defines two operations: sending a named Firebase Analytics event with a parameter bundle, and
 * recording a screen name for an activity.
 */
package mx.com.beltario.data.datasource.configuration.firebase.analytics;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public interface ISPEventRegister {

    void registerAnalytic(FirebaseAnalytics firebaseAnalytics, String event, Bundle bundle);

    void registerScreenName(FirebaseAnalytics firebaseAnalytics, FragmentActivity activity, String screenname);

}
