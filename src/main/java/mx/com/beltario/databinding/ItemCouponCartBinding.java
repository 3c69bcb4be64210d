/*
 * Holds typed references to the views of the item_coupon_cart layout: a LinearLayout root with a
 * button, an edit field, a TextInputLayout and an HtmlTextView. Either inflate overload builds the
 * layout and hands the root to bind. bind looks up each child by id and constructs the holder only
 * when all four are found; otherwise it throws, naming the first absent id. Callers then read the
 * public final fields and getRoot instead of searching the view tree themselves.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemCouponCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonCoupon;

    @NonNull
    public final EditText editCoupon;

    @NonNull
    public final TextInputLayout inputCoupon;

    @NonNull
    public final HtmlTextView textCouponResponse;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemCouponCartBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCoupon,
                                  @NonNull EditText editCoupon, @NonNull TextInputLayout inputCoupon,
                                  @NonNull HtmlTextView textCouponResponse) {
        this.rootView = rootView;
        this.buttonCoupon = buttonCoupon;
        this.editCoupon = editCoupon;
        this.inputCoupon = inputCoupon;
        this.textCouponResponse = textCouponResponse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponCartBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater uses parent only for layout params, and attaching
        // happens in the step below. With attachToParent true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_coupon_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponCartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order button_coupon, edit_coupon, input_coupon, text_coupon_response.
        // If edit_coupon is absent, id still holds R.id.edit_coupon when the block exits, so the
        // message names that view.
        missingId: {
            id = R.id.button_coupon;
            Button buttonCoupon = ViewBindings.findChildViewById(rootView, id);
            if (buttonCoupon == null) {
                break missingId;
            }

            id = R.id.edit_coupon;
            EditText editCoupon = ViewBindings.findChildViewById(rootView, id);
            if (editCoupon == null) {
                break missingId;
            }

            id = R.id.input_coupon;
            TextInputLayout inputCoupon = ViewBindings.findChildViewById(rootView, id);
            if (inputCoupon == null) {
                break missingId;
            }

            id = R.id.text_coupon_response;
            HtmlTextView textCouponResponse = ViewBindings.findChildViewById(rootView, id);
            if (textCouponResponse == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ItemCouponCartBinding((LinearLayout) rootView, buttonCoupon, editCoupon,
                    inputCoupon, textCouponResponse);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
