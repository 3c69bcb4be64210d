/*
 * Bridges a challenge dialog screen to the proof-of-work engine in PowChallenge, through one
 * shared instance. showChallengeAction stores the caller's result callback and challenge id,
 * launches CCADialogActivity with the texts and a theme colour, and marks the presenter as
 * showing. setCCAPresenterCallback then registers the view callback and starts the computation.
 * Progress and completion are relayed to the view, and success, failure or cancel go to the
 * caller's callback. ccaCancel asks the engine to stop, and the engine's finish event returns the
 * presenter to idle so that the next showChallengeAction is accepted.
 */
package app.challenge;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CCADialogActivity;
import com.lormeto.cyfsecurity.CircleProgressBar;

public class CCAPresenter {
    public interface CCAPresenterCallback {
        void updateCountdown(float percent);
        void onFinished();
    }

    private static final String TAG = "";
    private static final CCAPresenter INSTANCE = new CCAPresenter();

    /**
     * The presenter uses only these two values: showChallengeAction refuses while SHOWING, and the
     * engine's finish event is ignored while IDLE.
     */
    private static final int STATE_IDLE =     0;
    private static final int STATE_SHOWING =    1;

    private CCAPresenterCallback presenterCallback;

    // Presenter State
    private String challengeId = "";
    private CYFMonitor.ChallengeActionCallback challengeCallback;
    private int state;
    /**
     * Last fraction reported by the engine; it is replayed to a newly registered view callback and
     * reset to 0 on finish.
     */
    private float progress;

    public static CCAPresenter getInstance() {
        return INSTANCE;
    }

    public void ccaCancel() {
        PowChallenge.getInstance().stopCryptoChallenge();
    }

    /**
     * Must follow showChallengeAction, because the bridge built here forwards results to the
     * callback and challenge id stored there. Each call builds a new bridge and asks the engine
     * again; the engine returns early in its states 1 or 3 but still swaps in the new bridge.
     */
    public void setCCAPresenterCallback(CCAPresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
        bindCallbacks();
    }

    private void bindCallbacks() {
        PowChallenge.CCADialogCallback innerCallback = new PowChallenge.CCADialogCallback() {

            @Override
            public void onCCASuccess() {
                challengeCallback.onChallengeActionSuccess();
            }

            @Override
            public void onCCAFailure(String errorMessage) {
                challengeCallback.onChallengeActionFailure(errorMessage);
            }

            @Override
            public void onCCACancel() {
                challengeCallback.onChallengeActionCancel();
            }

            @Override
            public void onCCAProgress(float percent) {
                progress = percent;
                presenterCallback.updateCountdown(progress);
            }

            @Override
            public void onFinish() {
                // Finish events that arrive after the presenter is idle are dropped, so repeated
                // finish events do not reach the view again.
                if (state == STATE_IDLE) {
                    return;
                }

                presenterCallback.onFinished();

                synchronized (this) {
                    state = STATE_IDLE;
                    progress = 0.0f;
                }
            }
        };

        PowChallenge.getInstance().computeChallengeAction(innerCallback, challengeId);
        // Pushes the stored progress at once, so a view attached mid-run shows the current value
        // instead of waiting for the next report.
        presenterCallback.updateCountdown(progress);
    }

    public boolean showChallengeAction(Context context, String title, String text, String cancelText,
                                CYFMonitor.ChallengeActionCallback callback, String params) {

        // A second request while one is showing, or a request without a callback, returns false
        // without calling anything.
        if (this.state == STATE_SHOWING) {
            return false;
        }
        if (callback == null) {
            return false;
        }

        this.challengeCallback = callback;

        String url = PowChallenge.getInstance().getBaseUrl();
        // With no base URL the caller is told through onChallengeActionFailure and false is
        // returned; state stays idle.
        if (url == null || url.equals("")) { // URL not set
            challengeCallback.onChallengeActionFailure(CircleProgressBar.zw(""));
            return false;
        }

        this.challengeId = params;

        Intent dialogIntent = new Intent(context, CCADialogActivity.class);
        int accentColour;
        TypedArray a2 = null;

        TypedValue typedValue = new TypedValue();
        int[] colorAttr2 = new int[] {
                com.lormeto.cyfsecurity.R.attr.colorPrimary
        };
        a2 = context.obtainStyledAttributes(typedValue.data, colorAttr2);
        // Index 0 is colorPrimary; 0 is used when the theme does not define it.
        accentColour = a2.getColor(0, 0);
        a2.recycle();

        dialogIntent.putExtra(CircleProgressBar.zw(""),title);
        dialogIntent.putExtra(CircleProgressBar.zw(""), text);
        dialogIntent.putExtra(CircleProgressBar.zw(""), cancelText);
        dialogIntent.putExtra(CircleProgressBar.zw(""),accentColour);
         context.startActivity(dialogIntent);

        // State becomes SHOWING only after the activity is started, so any early return above
        // leaves the presenter idle.
        synchronized (this) {
            state = STATE_SHOWING;
        }

        return true;
    }
}
