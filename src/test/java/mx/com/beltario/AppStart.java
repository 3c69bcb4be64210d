/*
 * A single AppStart keeps its own back stack of activity controllers, each with the activity that
 * asked for it and its request code, while static fields hold the current Backend and the last
 * instance so that a new start can close what the previous test left open. Control always flows
 * through pump: it runs the main looper, then followActivities reads the start requests
 * Robolectric recorded and applies them with start, and removes finished activities with destroy
 * and bringToFront. Taps go through tap, which waits until windowAt picks the view's window,
 * presses with injected touch events and drags the content when the press misses.
 */
package mx.com.beltario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Backend;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

/**
 * Test-side host of the app: does what Android does and nothing more. It starts the stand-in
 * server (stubs/backend) once per JVM with the app's configuration pointed at it, creates the
 * application from the manifest (App.onCreate), launches the manifest's launcher activity and then
 * every activity the app itself starts (finishing, results, CLEAR_TOP and singleTask included),
 * while it runs the main looper and lets the clock pass. Intents for other apps (links, dialer) are kept in
 * {@link #outsideIntents()} and not opened.
 *
 * Use from a test class annotated {@code @RunWith(RobolectricTestRunner.class)} and
 * {@code @LazyApplication(LazyApplication.LazyLoad.ON)} (so the server is up before App.onCreate):
 * <pre>
 *   AppStart app = AppStart.returningUser();      // or AppStart.firstRun()
 *   app.launch();                                 // launcher activity, then what it starts
 *   MainActivity main = app.waitFor(MainActivity.class);
 *   HomeFragment home = app.waitForFragment(HomeFragment.class);
 *   app.waitUntil("products shown", () -> list.getChildCount() > 0);
 * </pre>
 */
public final class AppStart {

    /** Longest wait of the waitFor / waitUntil methods. */
    public static final long TIMEOUT_MS = 30_000;

    /** Clock advanced on each turn of the main looper. */
    private static final Duration STEP = Duration.ofMillis(50);

    /**
     * Set by startServer, which firstRun calls on every app start and backend() only while it is
     * still null.
     */
    private static Backend backend;
    /**
     * Set once Retrofit's platform has been picked under the Dalvik VM name, so later server
     * starts skip that step.
     */
    private static boolean retrofitOnAndroid;
    /**
     * The instance made by the latest firstRun, so the next firstRun or closeLast can take down
     * its activities.
     */
    private static AppStart lastApp;

    /**
     * The head is the top activity: start pushes new entries and current() peeks at the head.
     */
    private final Deque<Started> stack = new ArrayDeque<>();
    private final List<Intent> outside = new ArrayList<>();
    private final List<Activity> finished = new ArrayList<>();
    /** Any activity of the app (its shadow reads the app-wide list of started activities). */
    private Activity lastActivity;

    /**
     * One back-stack entry: the controller, the activity that started it (null for the launcher)
     * and its request code; followActivities sends a result back only for a code of 0 or more, and
     * launch passes -1.
     */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final int requestCode;

        Started(ActivityController<? extends Activity> controller, Activity requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    private AppStart() {
    }

    /**
     * The stand-in server the app is pointed at (started on first use: a free loopback port, the
     * app's configuration pointed at it). {@link #firstRun()} restarts it with fresh data on the
     * same port for each app start, so a test's changes to the data stay in that test.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            startServer();
        }
        return backend;
    }

    /**
     * Only called with the class lock held, from backend() and firstRun. Retrofit is prepared
     * before the first server start; a failed start becomes an IllegalStateException and leaves
     * backend as it was.
     */
    private static void startServer() {
        if (!retrofitOnAndroid) {
            androidVmForRetrofit();
            retrofitOnAndroid = true;
        }
        try {
            backend = Backend.startForApp();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /**
     * Retrofit picks its platform once, from the VM name: on Android ("Dalvik") it delivers
     * callbacks on the main thread, on a plain JVM on the network thread. The app is written for
     * Android, so Retrofit is made to see the Android VM (and only Retrofit: the name is put back).
     */
    private static void androidVmForRetrofit() {
        // The real name is saved first and restored in finally, so even a failed class load leaves
        // java.vm.name as it found it.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName with initialize true runs retrofit2.Platform's static setup now, while
            // the property still reads Dalvik.
            Class.forName("retrofit2.Platform", true, AppStart.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A device where the app has never run: the server is up (fresh data) and the application
     * created; the splash will lead to onboarding. Change the server's data (backend().store(),
     * then backend().pointApp() for its configuration) before {@link #launch()}.
     */
    public static AppStart firstRun() {
        // Closing the last app and starting the server run under the class lock, so a backend()
        // call from another thread waits for them. The application is created only afterwards, so
        // App.onCreate reads the new server's address.
        synchronized (AppStart.class) {
            closeLast();
            startServer();
        }
        RuntimeEnvironment.getApplication();
        AppStart app = new AppStart();
        lastApp = app;
        return app;
    }

    /**
     * Takes down the activities the last app start left open. A test whose screen keeps a layout
     * listener calls it from its @After, so no frame of that screen runs into the next test's setup.
     */
    public static synchronized void closeLast() {
        if (lastApp != null) {
            lastApp.closeLeftovers();
            lastApp = null;
        }
    }

    /**
     * The activities an earlier test left open stay referenced by the libraries' statics
     * (AppCompat recreates them on a night mode change, for one): they are taken down first.
     */
    private void closeLeftovers() {
        // Pops every entry, finishing and destroying only those not yet destroyed; an exception is
        // caught per activity, so one failed teardown does not stop the rest, and nothing is added
        // to finishedActivities.
        while (!stack.isEmpty()) {
            Started s = stack.pop();
            try {
                if (!s.controller.get().isDestroyed()) {
                    s.controller.get().finish();
                    destroy(s.controller);
                }
            } catch (RuntimeException e) {
                // its receivers and windows belonged to the earlier test's application
            }
        }
    }

    /**
     * A device where the app ran before (onboarding already seen): the splash leads to the main
     * screen.
     */
    public static AppStart returningUser() {
        AppStart app = firstRun();
        // The flag is written after firstRun has created the application and before launch, when
        // the splash decides where to go.
        new PreferencesProvider().saveAccess(true);
        return app;
    }

    /**
     * A returning user who signs in the way a user does: home, the menu tab, the sign-in button,
     * the login screen (email, password, sign in), then back on home with a session.
     */
    public static AppStart signedIn(String email, String password) {
        AppStart app = returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // Selects the menu tab in code, as the bottom bar does when its item is tapped.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        app.tap(menu.getView().findViewById(R.id.btn_init_session_top));
        // The pump after the tap lets followActivities pick up the start request, so the wait
        // below can find LoginActivity on top.
        app.pump();
        LoginActivity login = app.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        app.tap(login.findViewById(R.id.button_sign_in));
        app.pump();
        // Waits on the saved session flag rather than on a screen, then for the main activity to
        // be back on top with home shown.
        app.waitUntil("signed in", () -> new PreferencesProvider().isSignIn());
        app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        return app;
    }

    /**
     * The app's alert on screen (AlertFactory's AppCompat AlertDialog; the loader, a platform
     * AlertDialog, does not count), newest first, or null.
     */
    public static Dialog alert() {
        // Scans from the newest shown dialog back and skips those that are not AppCompat
        // AlertDialogs or are no longer showing, so an older alert still on screen is found after
        // a newer one has closed.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) return d;
        }
        return null;
    }

    /** The message of {@link #alert()}, or null. */
    public static String alertMessage() {
        Dialog d = alert();
        if (d == null) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message == null || message.getText() == null ? null : message.getText().toString();
    }

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Launches the app as the home screen launcher does: the manifest's MAIN/LAUNCHER activity of
     * the package, then every activity that one starts.
     */
    public Activity launch() {
        Application app = application();
        // FLAG_ACTIVITY_NEW_TASK is added as a launcher does; a null requester with code -1 means
        // no result goes back when the launcher activity finishes.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launcher, null, -1);
        pump();
        return current();
    }

    /**
     * The user closes the app (removes its task from recents): every open activity is finished
     * and destroyed; the process, its preferences and the server stay.
     */
    public void closeAll() {
        // Unlike closeLeftovers, exceptions are not caught here, and each closed activity is added
        // to finishedActivities.
        while (!stack.isEmpty()) {
            Started s = stack.pop();
            Activity a = s.controller.get();
            if (!a.isDestroyed()) {
                a.finish();
                destroy(s.controller);
                finished.add(a);
            }
        }
        pump();
    }

    /** The activity on top (the one on screen), or null when the app has no activity left. */
    public Activity current() {
        Started top = stack.peek();
        return top == null ? null : top.controller.get();
    }

    /** Intents the app sent to other apps (browser, dialer, ...), oldest first. */
    public List<Intent> outsideIntents() {
        // The live list is returned, so the caller also sees intents added after the call.
        return outside;
    }

    /** Activities that have finished and been destroyed, oldest first. */
    public List<Activity> finishedActivities() {
        // The live list is returned, filled by closeAll, followActivities and start.
        return finished;
    }

    /**
     * One turn: runs the main looper with the clock advanced a step, gives the network threads a
     * moment, then starts or finishes the activities the app asked for.
     */
    public void pump() {
        // idleFor advances the Robolectric clock by STEP, 50 ms, while running the messages due in
        // that time; the short real sleep gives network threads a chance to post answers;
        // followActivities then applies starts and finishes, and the final idle runs what those
        // lifecycle changes posted.
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        followActivities();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps until the condition holds; fails after {@link #TIMEOUT_MS}. */
    public void waitUntil(String what, BooleanSupplier condition) {
        // The limit uses wall-clock time, not the Robolectric clock, so 30 s of real time bounds
        // the wait however far pump moves the clock. The condition is checked before each pump, so
        // one already true costs no pump.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what + " (on screen: " + describe() + ")");
            }
            pump();
        }
    }

    /** Pumps for this much clock time (animations, delays). */
    public void pumpFor(Duration time) {
        // Rounds down to whole steps with at least one: 120 ms gives two 50 ms pumps and 20 ms
        // gives one.
        long steps = Math.max(1, time.toMillis() / STEP.toMillis());
        for (long i = 0; i < steps; i++) pump();
    }

    /** Waits until an activity of this type is on top and resumed, and returns it. */
    public <T extends Activity> T waitFor(Class<T> type) {
        waitUntil(type.getSimpleName() + " on screen", () -> type.isInstance(current()) && isResumed(current()));
        return type.cast(current());
    }

    private static boolean isResumed(Activity a) {
        // An activity that is not a LifecycleOwner never counts as resumed, so waitFor on such a
        // type always times out.
        return a instanceof LifecycleOwner
                && ((LifecycleOwner) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Waits until the top activity shows a fragment of this type in its content (the main
     * screen's fragment container, or anywhere in the activity) that has a view, and returns it.
     */
    public <F extends Fragment> F waitForFragment(Class<F> type) {
        // A one-element array carries the match out of the lambda, which may only capture
        // effectively final locals; the fragment found on the last check is the one returned.
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName() + " shown", () -> {
            found[0] = findFragment(type);
            return found[0] != null && found[0].isResumed() && found[0].getView() != null;
        });
        return type.cast(found[0]);
    }

    private Fragment findFragment(Class<? extends Fragment> type) {
        Activity a = current();
        if (!(a instanceof FragmentActivity)) return null;
        // Searches each top-level fragment depth first and returns the first match.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            Fragment hit = findIn(f, type);
            if (hit != null) return hit;
        }
        return null;
    }

    private Fragment findIn(Fragment f, Class<? extends Fragment> type) {
        // A fragment of the type that is not visible is passed over, but its children are still
        // searched when it is added; a fragment not added ends that branch.
        if (type.isInstance(f) && f.isVisible()) return f;
        if (!f.isAdded()) return null;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            Fragment hit = findIn(child, type);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Texts of the shown TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited;
        // empty texts are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /**
     * The shown view whose text is exactly this one (the first in layout order), or null; its
     * clickable ancestor, when it has one, is what a finger on that text would press.
     */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so a styled text matches its plain string; children
        // are searched depth first in order, so the first match in layout order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = viewWithText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** From home, opens the menu tab and taps the option with that text; returns the main activity. */
    public MainActivity openMenuOption(int optionText) {
        MainActivity main = waitFor(MainActivity.class);
        waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = waitForFragment(MenuFragment.class);
        // optionText is a string resource id, resolved through the activity before it is searched
        // for.
        String option = main.getString(optionText);
        // tapText fails at once when the text is not shown, so the wait for the option comes
        // first.
        waitUntil("menu options", () -> texts(menu.requireView()).contains(option));
        tapText(option);
        return main;
    }

    /**
     * Taps the action bar's option with this id: on the bar when it has room there, otherwise in
     * the menu that its overflow button ("More options") drops down; fails when neither shows it.
     */
    public void tapBarOption(int itemId) {
        Activity a = current();
        if (a == null) throw new AssertionError("no activity on screen");
        // findViewById finds the item only when the bar shows it as a view of its own; otherwise
        // it is looked for in the overflow menu.
        View onBar = a.findViewById(itemId);
        if (onBar != null) {
            tap(onBar);
            return;
        }
        ArrayList<View> more = new ArrayList<>();
        // The overflow button is found by AppCompat's content description string, resolved in the
        // activity's own resources.
        a.getWindow().getDecorView().findViewsWithText(more,
                a.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (more.isEmpty()) throw new AssertionError("option not on the bar and no overflow menu (" + describe() + ")");
        // The title is read from the ActionMenuView holding the overflow button before it is
        // tapped, since the dropdown shows items by title; the newest popup window is then
        // searched for that text.
        String title = ((ActionMenuView) more.get(0).getParent()).getMenu().findItem(itemId).getTitle().toString();
        tap(more.get(0));
        View option = viewWithText(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), title);
        if (option == null) throw new AssertionError("no \"" + title + "\" in the overflow menu");
        tap(option);
    }

    /** Taps the shown text with a finger ({@link #tap}); fails when no such text is shown. */
    public void tapText(String text) {
        Activity a = current();
        View v = a == null ? null : viewWithText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen (" + describe() + "): " + texts(a.getWindow().getDecorView()));
        tap(v);
    }

    /**
     * A finger on the view, as a user taps it: the view must be shown and have a size, and no
     * other window (a loader, a dialog) may cover it, which the user waits out. It is scrolled into
     * view; the finger goes down at its centre on the screen, through the window on top there to
     * the view on top at that point. When another view takes the press (a bar over the list), or
     * the view is still off screen, the finger slides off, drags the content by the middle of the
     * screen toward the view and tries again. A view of 0 px, off screen or covered by another
     * does not get the tap.
     */
    public void tap(View v) {
        // A first pump settles pending layout, so the size and visibility checks see the current
        // frame.
        pump();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("cannot tap " + name(v) + ": " + (v.isShown() ? v.getWidth() + "x" + v.getHeight() + " px" : "not shown")
                    + " (on screen: " + describe() + ")");
        }
        View window = v.getRootView();
        // The window picked for the view's centre must be the view's own root; otherwise a dialog
        // or loader over it is waited out for up to TIMEOUT_MS.
        waitUntil(name(v) + " not covered by another window", () -> windowAt(centre(v)) == window);
        // requestRectangleOnScreen with immediate true asks the scrolling parents to bring the
        // whole view in at once.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        pump();
        // Up to three tries: after the first two a failed press leads to a drag, and on the third
        // the failure is reported. A view still off screen is treated as if its window took the
        // press, so it too leads to a drag. A successful press leaves the finger down, and the
        // ACTION_UP after the loop completes the click.
        for (int tries = 1; ; tries++) {
            View other = onScreen(v) ? press(v) : window;
            if (other == null) break;
            float[] at = centre(v);
            if (tries == 3) {
                throw new AssertionError("cannot tap " + name(v) + ": " + (other == window ? "off screen at " + at[0] + "," + at[1] : "covered by " + name(other))
                        + " (on screen: " + describe() + ")");
            }
            float middle = window.getHeight() / 2f;
            // The drag distance is the centre's offset from the window's middle, clamped to 80% of
            // half the height. On a 2000 px window a view centred at y 1900 gives 900, clamped to
            // 800, so the content is dragged from y 1000 up to 200.
            float by = Math.max(-middle * 0.8f, Math.min(middle * 0.8f, at[1] - middle));
            drag(at[0], middle, at[0], middle - by);
        }
        float[] at = centre(v);
        inject(MotionEvent.ACTION_UP, at[0], at[1]);
        pump();
    }

    /**
     * Puts the finger down on the view's centre. Returns null with the finger kept down when no
     * other view took the press (the view, one inside it or one holding it is pressed, or none
     * is); otherwise lifts it away (cancel) and returns the view that was pressed instead.
     */
    private View press(View v) {
        float[] at = centre(v);
        View window = v.getRootView();
        inject(MotionEvent.ACTION_DOWN, at[0], at[1]);
        // The finger is held past the tap timeout plus one step, so the pressed state is set even
        // for views inside a scrolling parent, where Android delays it by that timeout.
        pumpFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + STEP.toMillis()));
        View pressed = pressed(window);
        // When no view is pressed at all the press counts as the target's. Otherwise it is the
        // target's when the pressed view is the target or lies inside it (the first walk up, from
        // the pressed view) or holds it (the second walk up, from the target).
        boolean mine = pressed == null;
        for (View p = pressed; p != null && !mine; p = p.getParent() instanceof View ? (View) p.getParent() : null) mine = p == v;
        for (View p = v; p != null && !mine; p = p.getParent() instanceof View ? (View) p.getParent() : null) mine = p == pressed;
        if (mine) return null;
        // ACTION_CANCEL lifts the finger without a click, so the view that took the press does not
        // act.
        inject(MotionEvent.ACTION_CANCEL, at[0], at[1]);
        pump();
        return pressed;
    }

    /** The first pressed view from this one down (its children may only mirror its state), or null. */
    private static View pressed(View v) {
        if (v.isPressed()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = pressed(g.getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A slow drag of the finger from one point of the screen to another, held still before it lifts (no fling). */
    private void drag(float fromX, float fromY, float toX, float toY) {
        inject(MotionEvent.ACTION_DOWN, fromX, fromY);
        // Ten moves of a tenth of the distance each, with a pump before each, keep the drag slow;
        // after the 200 ms hold a last move at the end point comes just before the finger lifts.
        for (int i = 1; i <= 10; i++) {
            pump();
            inject(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        pumpFor(Duration.ofMillis(200));
        inject(MotionEvent.ACTION_MOVE, toX, toY);
        inject(MotionEvent.ACTION_UP, toX, toY);
        pump();
    }

    /** Whether the view's centre lies in its window. */
    private static boolean onScreen(View v) {
        float[] at = centre(v);
        View window = v.getRootView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        // The bounds are half-open: a centre exactly on the window's right or bottom edge counts
        // as off screen.
        return at[0] >= origin[0] && at[1] >= origin[1] && at[0] < origin[0] + window.getWidth() && at[1] < origin[1] + window.getHeight();
    }

    private static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Screen coordinates of the centre as floats, so odd sizes land on half pixels: a 101 px
        // wide view at x 0 gives 50.5.
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /**
     * The root view of the window that a touch at this point of the screen goes to, chosen as
     * ShadowUiAutomation chooses it: of the touchable windows (an activity's only while it is
     * started), the top one that is touch-modal or holds the point.
     */
    private static View windowAt(float[] point) {
        float x = point[0];
        float y = point[1];
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // WindowManagerGlobal's private mViews and mParams are read by reflection and used as
        // parallel lists, index i of each describing the same window.
        List<View> views = ReflectionHelpers.getField(wm, "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(wm, "mParams");
        Set<IBinder> started = new HashSet<>();
        // An activity's base window counts only while its activity is in the STARTED or RESUMED
        // stage; windows of other types always count.
        for (Stage stage : new Stage[] {Stage.STARTED, Stage.RESUMED}) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                started.add(a.getWindow().getDecorView().getApplicationWindowToken());
            }
        }
        View top = null;
        int topType = Integer.MIN_VALUE;
        for (int i = 0; i < views.size(); i++) {
            View root = views.get(i);
            WindowManager.LayoutParams p = params.get(i);
            boolean touchable = (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
            // A window is touch-modal when neither FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCH_MODAL is
            // set; such a window is chosen even when the point lies outside it.
            boolean modal = (p.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            boolean holds = x >= at[0] && x <= at[0] + root.getWidth() && y >= at[1] && y <= at[1] + root.getHeight();
            boolean shown = p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION || started.contains(root.getApplicationWindowToken());
            // A later window whose type is not lower than the current choice replaces it, so among
            // equal types the last one added wins, and a higher type beats a lower one.
            if (touchable && shown && (modal || holds) && p.type >= topType) {
                top = root;
                topType = p.type;
            }
        }
        return top;
    }

    private static void inject(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, as a single touch event carries them; the event
        // is recycled right after injection and is not kept.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
    }

    private static String name(View v) {
        try {
            // Uses the id's resource entry name, falling back to the class name for views without
            // an id or with an id the resources do not know.
            return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return v.getClass().getSimpleName();
        }
    }

    /**
     * Saves a PNG of what the top activity shows (its window's views, laid out at the device
     * size) as {@code <build dir>/screens/<name>.png} and returns the file. Real pixels need the
     * NATIVE graphics mode on the test class.
     */
    public File screenshot(String name) {
        Activity a = current();
        if (a == null) throw new AssertionError("no activity on screen");
        View root = a.getWindow().getDecorView().getRootView();
        // Uses the display size when the window has not been laid out yet; measure and layout then
        // give the root that size so draw has something to paint.
        int width = root.getWidth() > 0 ? root.getWidth() : a.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : a.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(buildDir(), "screens");
        // The directory is created only when missing, and an unwritable location fails the test
        // instead of writing nowhere.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new AssertionError("cannot create " + dir);
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError("cannot write " + file, e);
        }
        return file;
    }

    /** The Maven build directory (parent of test-classes), "target" unless -DbuildDir says else. */
    public static File buildDir() {
        // robolectric.properties is looked up on the system class path; when it is a file, two
        // levels up is taken as the build directory, so target/test-classes/robolectric.properties
        // gives target.
        URL marker = ClassLoader.getSystemResource("robolectric.properties");
        if (marker != null && "file".equals(marker.getProtocol())) {
            try {
                return new File(marker.toURI()).getParentFile().getParentFile();
            } catch (URISyntaxException ignored) {
                // falls through to target
            }
        }
        return new File("target");
    }

    /** Short description of the screen on top, for failure messages. */
    public String describe() {
        Activity a = current();
        if (a == null) return "no activity";
        StringBuilder sb = new StringBuilder(a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) sb.append(" / ").append(f.getClass().getSimpleName());
            }
        }
        if (alertMessage() != null) sb.append(" / alert: ").append(alertMessage());
        return sb.toString();
    }

    // region activities

    private void followActivities() {
        // Repeats until a pass changes nothing: each pass handles at most one finished activity
        // and then drains every pending start request, since a finish or a start can lead the app
        // to finish or start more.
        boolean changed = true;
        while (changed) {
            changed = false;
            // Activities the app finished: destroyed, and a result goes to the one that asked.
            Iterator<Started> it = stack.iterator();
            while (it.hasNext()) {
                Started s = it.next();
                Activity a = s.controller.get();
                if (a.isFinishing() && !a.isDestroyed()) {
                    // wasTop is read before the entry is removed; only when the top activity
                    // finished is the next one brought back, since a finish lower in the stack
                    // leaves the screen as it is.
                    boolean wasTop = s == stack.peek();
                    it.remove();
                    ShadowActivity shadow = shadowOf(a);
                    destroy(s.controller);
                    finished.add(a);
                    // A result goes back only when an activity asked with a code of 0 or more and
                    // is still alive; the code and intent come from the finished activity's
                    // shadow.
                    if (s.requester != null && s.requestCode >= 0 && !s.requester.isDestroyed()) {
                        shadowOf(s.requester).receiveResult(s.controller.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    }
                    if (wasTop && stack.peek() != null) {
                        Started next = stack.peek();
                        bringToFront(next.controller);
                    }
                    changed = true;
                    // One finish per pass: the scan stops here and the outer loop rescans the
                    // stack from the top.
                    break;
                }
            }
            // Activities the app asked to start, in order.
            ShadowActivity.IntentForResult started;
            while ((started = nextStarted()) != null) {
                // The activity on top when the request is read is recorded as its requester.
                Activity requester = current();
                start(started.intent, requester, started.requestCode);
                changed = true;
            }
        }
    }

    /** The next activity start the app asked for (the list is the instrumentation's, app-wide). */
    private ShadowActivity.IntentForResult nextStarted() {
        // Before the first start lastActivity is null and nothing is read.
        return lastActivity == null ? null : shadowOf(lastActivity).getNextStartedActivityForResult();
    }

    private void start(Intent intent, Activity requester, int requestCode) {
        ComponentName component = intent.getComponent();
        // Implicit intents are resolved through the package manager; no component, or one of
        // another package, makes the intent an outside one, kept and not started.
        if (component == null) {
            component = intent.resolveActivity(application().getPackageManager());
        }
        if (component == null || !application().getPackageName().equals(component.getPackageName())) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not found: " + component.getClassName(), e);
        }
        // CLEAR_TASK finishes and destroys every entry before the new activity is built.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                Started s = stack.pop();
                if (!s.controller.get().isDestroyed()) {
                    s.controller.get().finish();
                    destroy(s.controller);
                    finished.add(s.controller.get());
                }
            }
        } else if (((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask(component)) && contains(type)) {
            while (!type.isInstance(current())) {
                Started s = stack.pop();
                s.controller.get().finish();
                destroy(s.controller);
                finished.add(s.controller.get());
            }
            Started top = stack.peek();
            if (state(top.controller) == Lifecycle.State.RESUMED) top.controller.pause();
            top.controller.newIntent(intent);
            bringToFront(top.controller);
            return;
        }
        // Lifecycle order as on a device: the previous top pauses, the new activity goes through
        // setup from create to resume, and only then does the previous one stop.
        Started previous = stack.peek();
        if (previous != null && state(previous.controller) == Lifecycle.State.RESUMED) {
            previous.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // lastActivity is set before setup, so start requests made during the new activity's
        // onCreate can already be read through its shadow.
        lastActivity = controller.get();
        stack.push(new Started(controller, requester, requestCode));
        controller.setup();
        if (previous != null && state(previous.controller) == Lifecycle.State.STARTED) {
            previous.controller.stop();
        }
    }

    /** Whether the manifest gives the activity the singleTask launch mode (one instance, brought back). */
    private boolean singleTask(ComponentName component) {
        try {
            // Reads the activity's manifest entry; an activity missing from the manifest fails the
            // test.
            return application().getPackageManager().getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("activity not in the manifest: " + component, e);
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        Activity a = controller.get();
        // Activities that are not LifecycleOwners report INITIALIZED, so destroy only calls
        // destroy() on them and bringToFront only resume() and visible().
        return a instanceof LifecycleOwner ? ((LifecycleOwner) a).getLifecycle().getCurrentState() : Lifecycle.State.INITIALIZED;
    }

    /** Takes an activity down from whatever state it is in. */
    private static void destroy(ActivityController<? extends Activity> controller) {
        // Each step re-reads the current state, so a paused activity is only stopped and
        // destroyed, and a stopped one only destroyed.
        if (state(controller) == Lifecycle.State.RESUMED) controller.pause();
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) controller.stop();
        if (!controller.get().isDestroyed()) controller.destroy();
    }

    /** Shows a stopped or paused activity again. */
    private static void bringToFront(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller);
        // A stopped activity (CREATED) goes through restart and start before resume; a paused one
        // is only resumed.
        if (state == Lifecycle.State.CREATED) controller.restart().start();
        if (state(controller) != Lifecycle.State.RESUMED) controller.resume();
        controller.visible();
    }

    private boolean contains(Class<? extends Activity> type) {
        // Any instance of the type, a subclass included, counts.
        for (Started s : stack) {
            if (type.isInstance(s.controller.get())) return true;
        }
        return false;
    }

    // endregion
}
