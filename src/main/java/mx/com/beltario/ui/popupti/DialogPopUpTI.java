/*
 * Shows a pop-up that cannot be cancelled, fills its title, subtitle, body, image and bullet list
 * from a JSON string passed through newInstance, and asks for location access. The JSON travels in
 * the fragment arguments and is parsed into the properties field in onCreate. fillView then copies
 * it into the views once onViewCreated has looked them up, so fillView must run after those
 * lookups. Each close goes through onDismiss, which records in preferences that the permission
 * dialog has been shown.
 */
package mx.com.beltario.ui.popupti;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.Objects;

import javax.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.screenremoteconfig.PopUpPropertiesEntity;

public class DialogPopUpTI extends DialogFragment {
    private PopUpPropertiesEntity properties;
    private TextView title;
    private TextView subtitle;
    private TextView body;
    private ImageView contentImg;
    private ViewGroup bulletsLayout;
    private LinearLayout blueBtn;
    private LinearLayout whiteBtn;
    public static String DIALOG_TAG = "DialogPopUpTI";

    /**
     * Request code passed to ActivityCompat.requestPermissions. Because the request is made on the
     * activity, the result is delivered to the activity's onRequestPermissionsResult with this
     * code, not to this fragment.
     */
    private static final int PERMISSION_REQUEST_CODE  = 1001;

    /**
     * Stores the raw JSON in the arguments bundle rather than a parsed object, so it survives
     * re-creation of the fragment and is parsed again in onCreate.
     */
    public static DialogPopUpTI newInstance(String properties) {
        Bundle args = new Bundle();
        args.putString("properties", properties);
        DialogPopUpTI fragment = new DialogPopUpTI();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String propertiesJson = requireArguments().getString("properties");
        Gson gson = new Gson();
        // If the arguments hold no string, properties stays null, fillView changes nothing and the
        // layout's own defaults show.
        PopUpPropertiesEntity propertiesEntity = propertiesJson != null ? gson.fromJson(propertiesJson,PopUpPropertiesEntity.class) : null;
        properties = propertiesEntity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_popup_ti, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With back-press and outside-touch cancelling turned off, the two buttons below are how
        // the user closes the dialog.
        setCancelable(false);
        title = view.findViewById(R.id.tv_popup_title);
        subtitle = view.findViewById(R.id.tv_popup_subtitle);
        body = view.findViewById(R.id.tv_popup_body);
        contentImg = view.findViewById(R.id.img_popup);
        bulletsLayout = view.findViewById(R.id.layout_bullets);
        blueBtn = view.findViewById(R.id.blue_btn);
        whiteBtn = view.findViewById(R.id.white_btn);
        fillView();
        whiteBtn.setOnClickListener(view1 -> {
            dismiss();
        });
        blueBtn.setOnClickListener(view1 -> {

            // Dismisses right after asking, without waiting for the user's answer; the grant or
            // denial is handled wherever the activity receives results for this request code.
            ActivityCompat.requestPermissions(
                    requireActivity(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, PERMISSION_REQUEST_CODE);
            dismiss();
        });
    }

    private void fillView() {

        if(properties != null){

            // Every text field follows the same rule: non-empty text is shown, and an empty string
            // hides the view with GONE so it takes no space.
            if(!properties.getTitle().isEmpty()){
                title.setText(properties.getTitle());
            }else {
                title.setVisibility(View.GONE);
            }

            if(!properties.getSubtitle().isEmpty()){
                subtitle.setText(properties.getSubtitle());
            }else {
                subtitle.setVisibility(View.GONE);
            }

            if(!properties.getBody().isEmpty()){
                body.setText(properties.getBody());
            }else {
                body.setVisibility(View.GONE);
            }

            // The image loads asynchronously, so the view stays visible but may be blank until the
            // download finishes.
            if(!properties.getImg().isEmpty()){
                downLoadImage(properties.getImg());
            }else {
                contentImg.setVisibility(View.GONE);
            }

            // One TextView is added per bullet string, in list order; a null or empty list hides
            // the whole container.
            if(properties.getBullets() != null && !properties.getBullets().isEmpty()){
                for (String bullet: properties.getBullets()) {
                    TextView bulletText = new TextView(requireContext());
                    bulletText.setText(bulletMaker(bullet));
                    bulletsLayout.addView(bulletText);
                }
            }else {
                bulletsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the bullet as HTML, so tags such as bold become styling. On Android P and later it
     * attaches a BulletSpan over the whole parsed text with a 5 px gap, the brand colour and a 12
     * px radius; below P the text comes back without a bullet mark.
     */
    private CharSequence bulletMaker(String point){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Spannable spannable = (Spannable) Html.fromHtml(point + "\n");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                    new BulletSpan(
                            5,
                            ContextCompat.getColor(requireContext(), R.color.primaryBlueToLightBlue),
                            12
                    ), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ssb.append(spannable);
        return ssb;
    }

    private void downLoadImage(@Nullable String img) {
        if (Objects.isNull(img)) {
            return;
        }
        // The drawable is set on contentImg when Glide finishes; nothing is done when Glide clears
        // the target, so the last image stays in place.
        Glide.with(requireContext()).load(img).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                BitmapDrawable drawable = (BitmapDrawable) resource;
                contentImg.setImageDrawable(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Creates a new PreferencesProvider on each call and sets the flag to true; this class never
     * resets it.
     */
    private void setPermissionDialogAlreadyShown() {
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        preferencesProvider.setPermissionDialogAlreadyShown(true);
    }

    /**
     * Both buttons call dismiss(), so the flag is saved whether the user accepted or skipped the
     * location request.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        setPermissionDialogAlreadyShown();
    }

    /**
     * Supplies the style DialogFragment uses when it creates the dialog window.
     */
    @Override
    public int getTheme() {
        return R.style.RoundedCornersDialog;
    }
}
