/*
 * Base of every controller: it holds its view and a PreferencesProvider that it creates itself. It
 * wraps preference reads and writes such as sign-in state, token, selected category and restore
 * flag, so screens reach them through the controller. It also builds the content types and bearer
 * header for service calls and logs analytics events. Its data callbacks do nothing; subclasses
 * override them to act on the data source that answered.
 */
package mx.com.beltario.ui.base;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

/**
 * Root of every controller: keeps its view, the preferences and the request headers that the
 * services take, and receives the data callbacks (subclasses dispatch them).
 *
 * @param <View> the view the controller drives.
 */
public class BaseController<View extends IView> implements DataCallback {

    /**
     * Fixed at construction; the controller never swaps its view.
     */
    private final View mView;

    protected PreferencesProvider preferencesProvider;

    public BaseController(View view) {
        this.mView = view;
        // Each controller gets its own provider instance; values are shared only through what the
        // provider stores.
        this.preferencesProvider = new PreferencesProvider();
    }

    public View getView() {
        return mView;
    }

    public PreferencesProvider getPreferences() {
        return preferencesProvider;
    }

    public boolean isSignIn() {
        return preferencesProvider.isSignIn();
    }

    /**
     * The session token with its scheme, as the Authorization header of the signed-in services.
     */
    public String getAuthorizationToken() {
        // The token is read at call time, so a token refreshed in preferences is picked up by the
        // next request.
        return "bearer " + preferencesProvider.getToken();
    }

    /**
     * Content type for requests with a JSON body.
     */
    protected String getContentTypeJson() {
        return "application/json";
    }

    /**
     * Content type for requests sent as form fields.
     */
    protected String getContentTypeform() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * Category kept in preferences for the category screens (list and results share it).
     */
    public String getCategorySelected() {
        return preferencesProvider.getCategorySelected();
    }

    /**
     * Stored, not held in the controller, so another controller reading getCategorySelected sees
     * it.
     */
    public void setCategorySelected(String categorySelected) {
        preferencesProvider.addCategorySelected(categorySelected);
    }

    public void deleteCategorySelected() {
        preferencesProvider.deleteCategorySelected();
    }

    public void setIsCategory(Boolean isCategory) {
        preferencesProvider.setIsCategory(isCategory);
    }

    public Boolean isPreferenceSuccedRestore() {
        return preferencesProvider.isPreferenceSuccedRestore();
    }

    public void savePreferenceSuccedRestore(boolean value) {
        preferencesProvider.savePreferenceSuccedRestore(value);
    }

    /**
     * A null analytics instance makes this a no-op, so callers need not check for it.
     */
    public void registerAnalytic(FirebaseAnalytics firebaseAnalytics, String event, Bundle params) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }

    public void registerScreenName(FirebaseAnalytics firebaseAnalytics, Activity activity, String screenName) {
        if (firebaseAnalytics != null && activity != null) {
            // Logged as a screen_view event whose class is the activity's simple name, for example
            // MainActivity.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    /**
     * Ignores success; subclasses override to handle the data source.
     */
    @Override
    public void onSuccess(DataSource dataSource) {
    }

    /**
     * Ignores failure unless a subclass overrides it.
     */
    @Override
    public void onFailed(DataSource dataSource) {
    }
}
