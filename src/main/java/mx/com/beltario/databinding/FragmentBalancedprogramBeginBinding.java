/*
 * Binds the fragment_balancedprogram_begin layout, whose root is a NestedScrollView, to typed
 * fields for the begin button, membership texts, a data section and the included no-membership
 * block. The inflate overloads inflate the layout and hand the root to bind. bind checks each id
 * in order and wraps the include in a ClubSaludNoMembershipBinding before continuing. Construction
 * happens only once all eight lookups succeed; otherwise the first missing id is reported through
 * a NullPointerException.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * View binding for the
 * {@code fragment_balancedprogram_begin} layout.
 */
public final class FragmentBalancedprogramBeginBinding implements ViewBinding {

    /**
     * Scrolling container at the top of the tree, returned by getRoot. bind casts to
     * NestedScrollView, so any other root type fails there.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnBeginNow;

    @NonNull
    public final RelativeLayout imageMembresycard;

    @NonNull
    public final LinearLayout layoutData;

    /**
     * Holds the nested binding for the included section, not a View; callers use this object to
     * reach that block.
     */
    @NonNull
    public final ClubSaludNoMembershipBinding layoutNoMembership;

    @NonNull
    public final TextView membresyNumber;

    @NonNull
    public final TextView subtitleMembresyBegin;

    @NonNull
    public final TextView titleMembresy;

    @NonNull
    public final TextView titleMembresyBegin;

    /**
     * Called only from bind, once every lookup has returned a view; it stores the arguments
     * unchanged.
     */
    private FragmentBalancedprogramBeginBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnBeginNow, @NonNull RelativeLayout imageMembresycard,
            @NonNull LinearLayout layoutData,
            @NonNull ClubSaludNoMembershipBinding layoutNoMembership,
            @NonNull TextView membresyNumber, @NonNull TextView subtitleMembresyBegin,
            @NonNull TextView titleMembresy, @NonNull TextView titleMembresyBegin) {
        this.rootView = rootView;
        this.btnBeginNow = btnBeginNow;
        this.imageMembresycard = imageMembresycard;
        this.layoutData = layoutData;
        this.layoutNoMembership = layoutNoMembership;
        this.membresyNumber = membresyNumber;
        this.subtitleMembresyBegin = subtitleMembresyBegin;
        this.titleMembresy = titleMembresy;
        this.titleMembresyBegin = titleMembresyBegin;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalancedprogramBeginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalancedprogramBeginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than the parent. A
        // non-null parent still shapes the root's layout params. When attachToParent is true,
        // addView attaches the root, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_balancedprogram_begin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalancedprogramBeginBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.btn_begin_now;
            Button btnBeginNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBeginNow == null) {
                break missingId;
            }

            id = R.id.image_membresycard;
            RelativeLayout imageMembresycard = ViewBindings.findChildViewById(rootView, id);
            if (imageMembresycard == null) {
                break missingId;
            }

            id = R.id.layout_data;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_no_membership;
            // Fetched as a plain View because the include's id is on the included layout's root,
            // which ClubSaludNoMembershipBinding.bind then receives.
            View layoutNoMembership = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoMembership == null) {
                break missingId;
            }
            // Built before the last four lookups; if one of them fails, this binding is dropped
            // and the exception names that later id.
            ClubSaludNoMembershipBinding binding_layoutNoMembership = ClubSaludNoMembershipBinding
                    .bind(layoutNoMembership);

            id = R.id.membresy_number;
            TextView membresyNumber = ViewBindings.findChildViewById(rootView, id);
            if (membresyNumber == null) {
                break missingId;
            }

            id = R.id.subtitle_membresy_begin;
            TextView subtitleMembresyBegin = ViewBindings.findChildViewById(rootView, id);
            if (subtitleMembresyBegin == null) {
                break missingId;
            }

            id = R.id.title_membresy;
            TextView titleMembresy = ViewBindings.findChildViewById(rootView, id);
            if (titleMembresy == null) {
                break missingId;
            }

            id = R.id.title_membresy_begin;
            TextView titleMembresyBegin = ViewBindings.findChildViewById(rootView, id);
            if (titleMembresyBegin == null) {
                break missingId;
            }

            // Argument order must match the constructor. The four TextViews share a type, so a
            // swapped pair would compile yet bind the wrong text.
            return new FragmentBalancedprogramBeginBinding((NestedScrollView) rootView, btnBeginNow,
                    imageMembresycard, layoutData, binding_layoutNoMembership, membresyNumber,
                    subtitleMembresyBegin, titleMembresy, titleMembresyBegin);
        }
        // The failing id, for instance title_membresy when that view is absent, is converted to
        // its resource name so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
