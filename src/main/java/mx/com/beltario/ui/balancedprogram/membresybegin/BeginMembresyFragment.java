/*
 * Shows the start screen of the balanced-program membership. onCreate rebuilds a search result
 * from JSON in the arguments. onViewCreated shows a loader, then takes one of two branches. If
 * that result says the user was a beneficiary, it shows a no-membership panel filled with HTML
 * from remote screen settings. Otherwise it asks the controller for the membership code, which
 * arrives through onSuccessGetBalanceProgram or onErrorBalanceProgram, each of which stops the
 * loader. The begin button forwards to a callback that must be set through its setter before the
 * button is clicked.
 */
package mx.com.beltario.ui.balancedprogram.membresybegin;

import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.screenremoteconfig.ScreenPropertiesModel;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.balancedprogram.IBalancedProgramView;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BeginMembresyFragment extends BaseFragment<BeginMembresyController> implements IBeginMembresyView {

    private static final String TAG = "BeginMembresyFragment";
    /**
     * Null until setBalancedProgramViewCallback is called. onClick uses it without a check, so it
     * must be set before the begin button is pressed.
     */
    private IBalancedProgramView balancedProgramViewCallback;
    private LoaderModal loaderModal;
    /**
     * Stays null when there are no arguments or the JSON key is absent, which sends onViewCreated
     * down the remote lookup branch.
     */
    private SearchProductResponse searchProductResponse;

    /* Layout vars */
    private TextView tvMembresyNumber;
    private ViewGroup layoutData;

    /**
     * These views are bound only in the beneficiary branch and stay null otherwise.
     */
    private ViewGroup layoutNoMembership;
    private HtmlTextView titleHtml;
    private HtmlTextView par1Html;
    private HtmlTextView par2Html;
    private HtmlTextView par3Html;
    private HtmlTextView bullet1Html;
    private HtmlTextView bullet2Html;

    private TextView txvPieces;


    public BeginMembresyFragment() { }

    public static BeginMembresyFragment newInstance() {
        BeginMembresyFragment fragment = new BeginMembresyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static BeginMembresyFragment newInstance(Bundle args) {
        BeginMembresyFragment fragment = new BeginMembresyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives a null string, and Gson returns null for null input.
            String jsonSearchResponse = getArguments().getString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name());
            searchProductResponse = new Gson().fromJson(jsonSearchResponse, SearchProductResponse.class);
        }
    }

    @Override
    protected BeginMembresyController initController() {
        return new BeginMembresyController(this);
    }


    @Override
    public void initNavigationBar() {
        // The cast assumes the toolbar sits in an AppBarLayout. The flags make the toolbar scroll
        // away with the content, return on any upward scroll, and snap fully shown or hidden.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar()
                .getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle(getString(R.string.balanced_program_title));
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_balancedprogram_begin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loaderModal = new LoaderModal();

        view.findViewById(R.id.btn_begin_now).setOnClickListener(this);
        tvMembresyNumber = view.findViewById(R.id.membresy_number);
        layoutData = view.findViewById(R.id.layout_data);
        // The loader is shown before either branch. The beneficiary branch stops it directly; the
        // lookup branch stops it in a controller callback.
        loaderModal.showModal(this);

        // Both conditions must hold; a null search result always leads to the remote lookup.
        if(searchProductResponse != null && searchProductResponse.wasABeneficiary()) {
            // Binding has to run first, because layoutNoMembership is null until
            // viewBindingNoMembershipLayout assigns it.
            viewBindingNoMembershipLayout(view);
            layoutData.setVisibility(View.GONE);
            layoutNoMembership.setVisibility(View.VISIBLE);
            // No lookup is made on this branch, so a run of zeros is shown in place of a
            // membership code.
            tvMembresyNumber.setText("000000000");
            loaderModal.stopAnimation();
        } else {
            getController().getBalanceProgram();
        }
    }


    /* - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - -
     *
     * - - - - - - - - - - - Layout views binding methods- - - - - - - - - -
     *
     * - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - */

    private void viewBindingNoMembershipLayout(View view) {
        layoutNoMembership = view.findViewById(R.id.layout_no_membership);
        txvPieces = view.findViewById(R.id.txv_tag_pieces);
        titleHtml = view.findViewById(R.id.txv_title_clubSalud);
        par1Html = view.findViewById(R.id.txv_paragraph1);
        par2Html = view.findViewById(R.id.txv_paragraph2);
        par3Html = view.findViewById(R.id.txv_paragraph3);
        bullet1Html = view.findViewById(R.id.txv_bullet1);
        bullet2Html = view.findViewById(R.id.txv_bullet2);

        // Data is filled in only after every view above has been looked up.
        setDataNoMembershipLayout(view);
    }

    private void setDataNoMembershipLayout(View view) {
        // Every text on this panel comes from the remote screen settings, not from layout
        // resources.
        ScreenPropertiesModel screenPropertiesClubSalud = ConfigurationFactory.getConfiguration()
                .getScreenPropertiesClubSalud();
        titleHtml.setHtml(screenPropertiesClubSalud.getTitle());
        par1Html.setHtml(screenPropertiesClubSalud.getParagraph1());
        par2Html.setHtml(screenPropertiesClubSalud.getParagraph2());
        par3Html.setHtml(screenPropertiesClubSalud.getParagraph3());
        // The bullets list must hold at least two entries; a shorter list makes get(1) throw.
        bullet1Html.setHtml(processHtmlMessage(screenPropertiesClubSalud.getBullets().get(0)));
        bullet2Html.setHtml(processHtmlMessage(screenPropertiesClubSalud.getBullets().get(1)));
        // Returning true consumes the link tap; false leaves it to the view's default handling.
        bullet1Html.setOnClickATagListener((widget, spannedText, href) -> {
            if (view.getContext() != null && href!=null && !href.isEmpty()) {
                // The href is split at colons, and only an exact two-part result gives a number.
                // For example, "tel:12345" becomes ["tel","12345"] and the dialer opens with
                // 12345. An href with no colon or with extra colons yields an empty number, and
                // the dialer opens blank.
                String[] phoneX = href.split(":");
                String phone = phoneX.length == 2 ? phoneX[1] : "";
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phone));
                view.getContext().startActivity(callIntent);
                return true;
            }
            return false;
        });
        bullet2Html.setOnClickATagListener((widget, spannedText, href) -> {
            if (view.getContext() != null && href!=null && !href.isEmpty()) {
                // Uses the same two-part rule as the phone link: the text after a single colon
                // becomes the only recipient, and otherwise the recipient is empty.
                String[] mailX = href.split(":");
                String mail = mailX.length == 2 ? mailX[1] : "";
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{ mail });
                email.setData(Uri.parse("mailto:"));

                // The chooser lets the user pick a mail app. If none can handle it, the exception
                // is logged through CrashWorker and the tap still counts as handled.
                Intent emailChooser = Intent.createChooser(email, "Email");
                try {
                    startActivity(emailChooser);
                } catch (ActivityNotFoundException ex) {
                    CrashWorker.logWithMessage("Email", ex.getMessage());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Adjusts the colour codes in the markup to the night mode. In app-forced night mode, every
     * 0072C7 becomes 88C1E6, and MODE_NIGHT_NO leaves the text unchanged. Follow-system and any
     * other mode ask UiModeManager: system night gives 88C1E6, and otherwise the code is replaced
     * as shown below. The default case needs a non-null context.
     */
    private String processHtmlMessage(String message){
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                message = message.replace("0072C7", "88C1E6");
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
            default:
                UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES)
                    message = message.replace("0072C7", "88C1E6");
                else
                    message = message.replace("0072C7", "1788D");
                break;
        }
        return message;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Forwards to the program screen through the callback; nothing is started here.
        if (v.getId() == R.id.btn_begin_now) {
            balancedProgramViewCallback.gotoOutStanding();
        }
    }

    public void setBalancedProgramViewCallback(IBalancedProgramView balancedProgramViewCallback) {
        this.balancedProgramViewCallback = balancedProgramViewCallback;
    }

    @Override
    public void onSuccessGetBalanceProgram(BalanceProgramUserResponse response) {
        // The loader is stopped before the content is checked, so it ends even for an empty
        // response.
        loaderModal.stopAnimation();
        if(response!=null){
            // The code is shown only when the response, its entity and the code are all non-null;
            // otherwise the text view keeps its current content.
            if(response.getBalanceProgramUserEntity()!=null && response.getBalanceProgramUserEntity().getCode()!=null) {
                tvMembresyNumber.setText(response.getBalanceProgramUserEntity().getCode());
            }
        }
    }

    @Override
    public void onErrorBalanceProgram() {
        // On failure the loader is stopped and a generic server-error alert is shown; the
        // membership number is left as it was.
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert,
                requireActivity().getString(R.string.text_error_server), null);
    }
}
