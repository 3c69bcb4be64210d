/*
 * Shows the FAQ screen. onViewCreated shows a loader, asks the controller for FAQs, moves the
 * call-center button into the activity's content view so it sits at the bottom of the screen, and
 * sizes the list to the space that is left. The controller answers through onSuccess, which
 * installs a new adapter, or through onShowErrorMessage, which shows an alert; both stop the
 * loader. Tapping the call button checks CALL_PHONE, may request it, then opens the dialer with
 * the store number. onDestroyView and onDestroy take the moved button back out of the activity,
 * because it would otherwise stay on top of later screens.
 */
package mx.com.beltario.ui.frequentquestions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;

public class FrecuentQuestionsFragment extends BaseFragment<FrecuentQuestionsController> implements IFrecuentQuestionsView {

    public static final String TAG = "FrecuentQuestionsFragment";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 2003;

    private LoaderModal loaderModal;
    private RecyclerView recyclerView;

    public static FrecuentQuestionsFragment newInstance() {
        FrecuentQuestionsFragment fragment = new FrecuentQuestionsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FrecuentQuestionsController initController() {
        return new FrecuentQuestionsController(this);
    }

    @Override
    public void initNavigationBar(){
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_frecuentQuestions);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        boolean isMainActivity = getActivity() instanceof MainActivity;
        // After onViewCreated the button lives in the activity's content view, so it is searched
        // there. The null checks cover the case where onDestroyView has already removed it.
        ViewGroup rootView = getActivity().findViewById(android.R.id.content);
        if (rootView != null) {
            Button btCall = rootView.findViewById(R.id.btn_callCenter);

            if (btCall != null) {
                ViewGroup v = (ViewGroup) btCall.getParent();
                v.removeView(btCall);
            }
        }
    }

    @Override
    protected String setFragmentTag() {
        return FrecuentQuestionsFragment.TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frecuent_questions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loaderModal = new LoaderModal();

        // The fragment itself handles the click; onClick filters by view id.
        view.findViewById(R.id.btn_callCenter).setOnClickListener(this);

        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.recycler_faqs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The loader stays up until onSuccess or onShowErrorMessage stops it.
        loaderModal.showModal(this);
        getController().getFAQs();
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Preguntas Frecuentes");

        // Move the call button to the activity's content view so it stays pinned at the bottom
        Button btCall = view.findViewById(R.id.btn_callCenter);
        // The button must leave its original parent first, because addView throws
        // IllegalStateException for a view that already has a parent.
        ViewGroup v = (ViewGroup) btCall.getParent();
        v.removeView(btCall);

        ViewGroup rootView = getActivity().findViewById(android.R.id.content);
        // The button fills the width, keeps its own height and is pinned bottom-centre in the
        // content view.
        ViewGroup.LayoutParams params =  new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        final int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        ((FrameLayout.LayoutParams)params).gravity = gravity;

        rootView.addView(btCall, params);

        // Only the width from getSize is used. The height below starts from getRealSize, the full
        // physical height including the system bars.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Resources resources = getActivity().getResources();
        int navigationBarHeight = 0;
        // The system dimension is looked up by name; if it is missing, navigationBarHeight stays
        // 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        // These numbers are in dp and are converted to pixels with the screen density.
        final int heightBtCallCenter = Math.round(49 * resources.getDisplayMetrics().density);
        final int heightInformativeText = Math.round(65 * resources.getDisplayMetrics().density);
        Point realSize = new Point();
        display.getRealSize(realSize);

        int statusBarHeight = getStatusBarHeight();
        // The list height is the real screen height minus the button, the navigation bar, the
        // status bar and the informative text. For example, with density 2.0, a real height of
        // 1920, a navigation bar of 96 and a status bar of 48, the height is 1920 - 98 - 96 - 48 -
        // 130 = 1548 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, realSize.y - heightBtCallCenter - navigationBarHeight - statusBarHeight - heightInformativeText);
        recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        // The button is removed from the activity before super, while getActivity still returns
        // the host.
        ViewGroup rootView = getActivity().findViewById(android.R.id.content);
        if (rootView != null) {
            Button btCall = rootView.findViewById(R.id.btn_callCenter);
            if (btCall != null) {
                ViewGroup v = (ViewGroup) btCall.getParent();
                v.removeView(btCall);
            }
        }

        super.onDestroyView();
    }

    /**
     * Returns the full display size in portrait order: the width as it would be in portrait, then
     * the height. A landscape display of 1920x1080 gives [1080, 1920].
     */
    public static int[] getScreenSizeInlcudingTopBottomBar(Context context) {
        int screenSize[] = new int[2];
        int orientation = context.getResources().getConfiguration().orientation;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int width = size.x;
        int height = size.y;
        screenSize[0] = (orientation == Configuration.ORIENTATION_PORTRAIT) ? width : height;
        screenSize[1] = (orientation == Configuration.ORIENTATION_PORTRAIT) ? height : width;
        return screenSize;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the system has no status_bar_height dimension.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onSuccess(List<ResponseEntity> dataSource) {
        loaderModal.stopAnimation();
        showFAQs(dataSource);
    }

    @Override
    public void onShowErrorMessage() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    private void showFAQs(List<ResponseEntity> dataSource) {
        // A new adapter is built on every success. Its listener logs "click_faq", which the
        // adapter fires only when an answer is opened.
        FrecuentQuestionsAdapter adapter = new FrecuentQuestionsAdapter(getContext(), dataSource, new IFAQOnClickListener() {
            @Override
            public void onFAQClick() {
                getController().registerAnalytic(mFirebaseAnalytics, "click_faq", null);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first; only the call button is handled here.
        if (v.getId() == R.id.btn_callCenter) {
            validatePermissionsToCall();
        }
    }

    private void validatePermissionsToCall() {
        // Without CALL_PHONE, dialing waits for the permission result; with it, the dialer opens
        // at once.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_PHONE_CALL);
        }else{
            onDial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_PHONE_CALL: {
                // The dialer opens whatever the result, since ACTION_DIAL does not need
                // CALL_PHONE.
                onDial();
            }
        }
    }

    private void onDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number comes from a string resource. ACTION_DIAL only pre-fills the dialer; the user
        // still places the call.
        intent.setData(Uri.parse("tel:" + getString(R.string.call_stores)));
        getContext().startActivity(intent);
    }
}
