/*
 * Binds the fragment_balancedprogram_add layout under a RelativeLayout root: a button, an image,
 * several titles, a constraint section and the included registration form, which is wrapped in its
 * own RegistrationBalanceProgramBinding. Either inflate overload inflates the layout and calls
 * bind. bind resolves the ids in a fixed order, builds the nested binding as soon as the include
 * is found, and constructs this object only when every lookup succeeds. The first missing id is
 * turned into its resource name and thrown as a NullPointerException, so bind never hands back an
 * instance with an unresolved field.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * View binding for the
 * {@code fragment_balancedprogram_add} layout.
 */
public final class FragmentBalancedprogramAddBinding implements ViewBinding {

    /**
     * Private and returned by getRoot. bind casts its argument to RelativeLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnGenerateMembresy;

    @NonNull
    public final RelativeLayout headerMembership;

    @NonNull
    public final ImageView imageMembresy;

    /**
     * Holds the nested binding rather than the include's root View; callers use this object for
     * the registration section.
     */
    @NonNull
    public final RegistrationBalanceProgramBinding layoutRegistrationBalance;

    @NonNull
    public final ConstraintLayout membershipNotFound;

    @NonNull
    public final TextView subtitleActivatehere;

    @NonNull
    public final TextView subtitleWelcomeBalancedP;

    @NonNull
    public final TextView titlePoliciesTermsBalancedP;

    @NonNull
    public final TextView titleWelcomeBalancedProgram;

    /**
     * Only bind calls this, after checking each view, so the constructor copies its arguments
     * without validation.
     */
    private FragmentBalancedprogramAddBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGenerateMembresy, @NonNull RelativeLayout headerMembership,
            @NonNull ImageView imageMembresy,
            @NonNull RegistrationBalanceProgramBinding layoutRegistrationBalance,
            @NonNull ConstraintLayout membershipNotFound, @NonNull TextView subtitleActivatehere,
            @NonNull TextView subtitleWelcomeBalancedP,
            @NonNull TextView titlePoliciesTermsBalancedP,
            @NonNull TextView titleWelcomeBalancedProgram) {
        this.rootView = rootView;
        this.btnGenerateMembresy = btnGenerateMembresy;
        this.headerMembership = headerMembership;
        this.imageMembresy = imageMembresy;
        this.layoutRegistrationBalance = layoutRegistrationBalance;
        this.membershipNotFound = membershipNotFound;
        this.subtitleActivatehere = subtitleActivatehere;
        this.subtitleWelcomeBalancedP = subtitleWelcomeBalancedP;
        this.titlePoliciesTermsBalancedP = titlePoliciesTermsBalancedP;
        this.titleWelcomeBalancedProgram = titleWelcomeBalancedProgram;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalancedprogramAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalancedprogramAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root. A non-null parent still
        // makes its layout params match the parent, and addView attaches the root when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_balancedprogram_add, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true the parent must be non-null, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalancedprogramAddBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.btn_generate_membresy;
            Button btnGenerateMembresy = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateMembresy == null) {
                break missingId;
            }

            id = R.id.header_membership;
            RelativeLayout headerMembership = ViewBindings.findChildViewById(rootView, id);
            if (headerMembership == null) {
                break missingId;
            }

            id = R.id.image_membresy;
            ImageView imageMembresy = ViewBindings.findChildViewById(rootView, id);
            if (imageMembresy == null) {
                break missingId;
            }

            id = R.id.layout_registration_balance;
            // Looked up as a plain View because the include id sits on the included layout's root,
            // which the nested binding then takes as its own root.
            View layoutRegistrationBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegistrationBalance == null) {
                break missingId;
            }
            // Created before the remaining five lookups, so if one of those fails this nested
            // binding is discarded along with the rest.
            RegistrationBalanceProgramBinding binding_layoutRegistrationBalance = RegistrationBalanceProgramBinding
                    .bind(layoutRegistrationBalance);

            id = R.id.membership_notFound;
            ConstraintLayout membershipNotFound = ViewBindings.findChildViewById(rootView, id);
            if (membershipNotFound == null) {
                break missingId;
            }

            id = R.id.subtitle_activatehere;
            TextView subtitleActivatehere = ViewBindings.findChildViewById(rootView, id);
            if (subtitleActivatehere == null) {
                break missingId;
            }

            id = R.id.subtitle_welcome_balancedP;
            TextView subtitleWelcomeBalancedP = ViewBindings.findChildViewById(rootView, id);
            if (subtitleWelcomeBalancedP == null) {
                break missingId;
            }

            id = R.id.title_policiesTerms_balancedP;
            TextView titlePoliciesTermsBalancedP = ViewBindings.findChildViewById(rootView, id);
            if (titlePoliciesTermsBalancedP == null) {
                break missingId;
            }

            id = R.id.title_welcome_balancedProgram;
            TextView titleWelcomeBalancedProgram = ViewBindings.findChildViewById(rootView, id);
            if (titleWelcomeBalancedProgram == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The four TextViews are interchangeable by
            // type, so swapping two would compile and bind the wrong text.
            return new FragmentBalancedprogramAddBinding((RelativeLayout) rootView,
                    btnGenerateMembresy, headerMembership, imageMembresy,
                    binding_layoutRegistrationBalance, membershipNotFound, subtitleActivatehere,
                    subtitleWelcomeBalancedP, titlePoliciesTermsBalancedP,
                    titleWelcomeBalancedProgram);
        }
        // id still holds the lookup that failed, for example header_membership when that view is
        // absent, and its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
