/*
 * Builds and shows a dialog with a title, body, image and up to two call-to-action buttons taken
 * from PopupImprovementData, and forwards button taps to a listener. Callers set the data,
 * listener and activity before calling showPopup. showPopup creates and shows the dialog and only
 * then fills the views. The image download uses the activity from setActivity, because the
 * constructor's context is not stored. Any tap on a button or on the close icon dismisses the
 * dialog after the listener, if any, is notified.
 */
package mx.com.beltario.ui.popupImprovement;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;

import javax.annotation.Nullable;

import mx.com.beltario.App;
import mx.com.beltario.R;

public class PopupImprovement extends AlertDialog.Builder implements View.OnClickListener {

    private TextView title;
    private TextView body;
    private LinearLayout btnCTA1;
    private LinearLayout btnCTA2;
    private ImageView image;
    private ImageView ivClose;
    private TextView tvCTA1;
    private TextView tvCTA2;
    private AlertDialog dialog;
    private PopupImprovementData data;
    private IPopupImprovement listener;
    /**
     * Used only as the Glide context for the image download and is separate from the constructor's
     * context.
     */
    private Activity activity;

    public PopupImprovement(Activity context) {
        super(context);
        LayoutInflater inflater = context.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.popup_improvements_v2, null);
        this.setView(dialogView);
        initComponents(dialogView);

    }

    /**
     * Both CTA containers and the close icon send their clicks to onClick.
     */
    private void initComponents(View dialogView) {
        title = dialogView.findViewById(R.id.tv_popup_title);
        body = dialogView.findViewById(R.id.tv_popup_body);
        btnCTA1 = dialogView.findViewById(R.id.btn_popup_cta1);
        btnCTA2 = dialogView.findViewById(R.id.btn_popup_cta2);
        image = dialogView.findViewById(R.id.iv_popup);
        ivClose = dialogView.findViewById(R.id.iv_close);
        tvCTA1 = dialogView.findViewById(R.id.btn_popup_title_cta1);
        tvCTA2 = dialogView.findViewById(R.id.btn_popup_title_cta2);
        btnCTA1.setOnClickListener(this);
        btnCTA2.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void fillData() {
        // Without data, nothing is filled and the views keep their layout defaults.
        if (Objects.isNull(data)) return;
        downLoadImage(data.getImageUrl());
        title.setText(data.getTitle());
        body.setText(data.getBody());

        // Whenever data is present, both branches clear App.popUpCanShow.
        if (data.getCta() == null || data.getCta().isEmpty()) {
            btnCTA1.setVisibility(View.GONE);
            btnCTA2.setVisibility(View.GONE);
            App.popUpCanShow = false;
        } else {
            // A non-empty CTA list is read at index 0, and at index 1 only when it holds a
            // second entry.
            tvCTA1.setText(data.getCta().get(0).getBtnTitle());
            if (data.getCta().size() > 1) {
                tvCTA2.setText(data.getCta().get(1).getBtnTitle());
            } else {
                // With a single CTA, only the first button stays visible.
                btnCTA2.setVisibility(View.GONE);
            }
            App.popUpCanShow = false;
        }
    }

    private void downLoadImage(@Nullable String imageUrl) {
        // A null URL leaves the image as the layout defines it.
        if (Objects.isNull(imageUrl)) return;
        Glide.with(activity).load(imageUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The cast relies on Glide delivering a BitmapDrawable for this URL.
                PopupImprovement.this.image.setImageDrawable((BitmapDrawable) resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void showPopup() {
        dialog = this.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, so users dismiss it through the close icon or a
        // button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Filling happens after show, so the views are updated on a dialog that is already
        // visible.
        fillData();
    }

    private void closeDialog() {
        // Does nothing when showPopup has not yet created the dialog.
        if (Objects.isNull(dialog))
            return;
        if (dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == btnCTA1.getId()) {
            if (Objects.nonNull(listener)) {
                if (Objects.nonNull(data.getCta())){
                   // A go-to target takes priority; the search id is sent only when go-to is null.
                   if (data.getCta().get(0).getGoTo()!=null){
                       listener.onGoto(data.getCta().get(0).getGoTo());
                   }else{
                       listener.onCTA(data.getCta().get(0).getSearchId());
                   }
                }
            }
        } else if (v.getId() == btnCTA2.getId()) {
            if (Objects.nonNull(listener)) {
                // The second button is visible only when the CTA list has at least two entries, so
                // index 1 is read only then.
                if (data.getCta().get(1).getGoTo()!=null){
                    listener.onGoto(data.getCta().get(1).getGoTo());

                }else{
                    listener.onCTA(data.getCta().get(1).getSearchId());
                }
            }
        }
        // Runs for every click, including the close icon and the case where no listener is set.
        closeDialog();
    }

    public PopupImprovementData getData() {
        return data;
    }

    public void setData(PopupImprovementData data) {
        this.data = data;
    }

    public IPopupImprovement getListener() {
        return listener;
    }

    public void setListener(IPopupImprovement listener) {
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
