/*
 * Gives typed access to the views of the fragment_menu layout, so callers can reach its 29
 * required children and its ConstraintLayout root without doing their own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * calls the private constructor only after all of them are found. bind can also be called directly
 * on a tree that was inflated elsewhere. Every view field is final and set once, so bind either
 * returns a complete binding or throws, and no partly filled instance is ever created.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view. bind casts the given root to ConstraintLayout after all
   * child lookups pass, so a layout with a different root type fails with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TableRow fields are plain references found by id. Nothing here attaches listeners to them,
   * so the holder of the binding must wire any click handling.
   */
  @NonNull
  public final TableRow aboutOption;

  /**
   * Only the list reference is kept and no adapter is set here, so the caller must attach one
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final TableRow balanceProgramOption;

  /**
   * Bound as a FrameLayout. Only this container is referenced, and no child of it is bound through
   * this field.
   */
  @NonNull
  public final FrameLayout barcodeCardContainer;

  @NonNull
  public final TableRow billingOption;

  /**
   * Held by reference only; any listener on this button must be added by the caller.
   */
  @NonNull
  public final Button btnInitSessionTop;

  /**
   * cardImageProfile and containerCirclePhoto are two separate CardView references, and bind fails
   * unless both exist.
   */
  @NonNull
  public final CardView cardImageProfile;

  @NonNull
  public final TableRow configurationOption;

  @NonNull
  public final CardView containerCirclePhoto;

  /**
   * Despite its name, this is bound as an ImageView. If the layout declares a different view type
   * under this id, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView containerTitleWelcome;

  @NonNull
  public final RelativeLayout headerPhotoProfile;

  @NonNull
  public final TableRow helpOption;

  @NonNull
  public final TableRow historicalOption;

  /**
   * Bound as a LinearLayout from id ln_table_options, so changing that view's type in the layout
   * requires changing this field's type as well.
   */
  @NonNull
  public final LinearLayout lnTableOptions;

  @NonNull
  public final TableRow logoutOption;

  @NonNull
  public final TableRow notificationOption;

  @NonNull
  public final TableRow paymentOption;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TableRow politicsOption;

  @NonNull
  public final TableRow profileOption;

  /**
   * Field names drop the underscores of their ids: section1_1_options_menu becomes
   * section11OptionsMenu. Search the layout by id, not by field name.
   */
  @NonNull
  public final TableLayout section11OptionsMenu;

  @NonNull
  public final TableLayout section2OptionsMenu;

  @NonNull
  public final TableLayout section3OptionsMenu;

  /**
   * Comes from id shippingAddresses_option. The mixed-case part of the id carries into the field
   * name unchanged.
   */
  @NonNull
  public final TableRow shippingAddressesOption;

  @NonNull
  public final TableRow storesOption;

  @NonNull
  public final TextView subtitleWelcomeMenu;

  @NonNull
  public final TableRow temporalyOption;

  @NonNull
  public final TextView titleWelcomeMenu;

  /**
   * whiteSpace is a required TableRow like the option rows, so bind throws if the layout has no
   * white_space view.
   */
  @NonNull
  public final TableRow whiteSpace;

  /**
   * Takes the already resolved views in the same order bind finds them. It does no checking of its
   * own and relies on bind having rejected every null.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TableRow aboutOption,
      @NonNull RecyclerView actionsList, @NonNull TableRow balanceProgramOption,
      @NonNull FrameLayout barcodeCardContainer, @NonNull TableRow billingOption,
      @NonNull Button btnInitSessionTop, @NonNull CardView cardImageProfile,
      @NonNull TableRow configurationOption, @NonNull CardView containerCirclePhoto,
      @NonNull ImageView containerTitleWelcome, @NonNull RelativeLayout headerPhotoProfile,
      @NonNull TableRow helpOption, @NonNull TableRow historicalOption,
      @NonNull LinearLayout lnTableOptions, @NonNull TableRow logoutOption,
      @NonNull TableRow notificationOption, @NonNull TableRow paymentOption,
      @NonNull ImageView photoProfile, @NonNull TableRow politicsOption,
      @NonNull TableRow profileOption, @NonNull TableLayout section11OptionsMenu,
      @NonNull TableLayout section2OptionsMenu, @NonNull TableLayout section3OptionsMenu,
      @NonNull TableRow shippingAddressesOption, @NonNull TableRow storesOption,
      @NonNull TextView subtitleWelcomeMenu, @NonNull TableRow temporalyOption,
      @NonNull TextView titleWelcomeMenu, @NonNull TableRow whiteSpace) {
    this.rootView = rootView;
    this.aboutOption = aboutOption;
    this.actionsList = actionsList;
    this.balanceProgramOption = balanceProgramOption;
    this.barcodeCardContainer = barcodeCardContainer;
    this.billingOption = billingOption;
    this.btnInitSessionTop = btnInitSessionTop;
    this.cardImageProfile = cardImageProfile;
    this.configurationOption = configurationOption;
    this.containerCirclePhoto = containerCirclePhoto;
    this.containerTitleWelcome = containerTitleWelcome;
    this.headerPhotoProfile = headerPhotoProfile;
    this.helpOption = helpOption;
    this.historicalOption = historicalOption;
    this.lnTableOptions = lnTableOptions;
    this.logoutOption = logoutOption;
    this.notificationOption = notificationOption;
    this.paymentOption = paymentOption;
    this.photoProfile = photoProfile;
    this.politicsOption = politicsOption;
    this.profileOption = profileOption;
    this.section11OptionsMenu = section11OptionsMenu;
    this.section2OptionsMenu = section2OptionsMenu;
    this.section3OptionsMenu = section3OptionsMenu;
    this.shippingAddressesOption = shippingAddressesOption;
    this.storesOption = storesOption;
    this.subtitleWelcomeMenu = subtitleWelcomeMenu;
    this.temporalyOption = temporalyOption;
    this.titleWelcomeMenu = titleWelcomeMenu;
    this.whiteSpace = whiteSpace;
  }

  /**
   * Returns the same root object that bind received, not a copy, so adding it to a hierarchy moves
   * that very tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no parent-based layout params,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach the root; it adds the root itself when attachToParent is true.
   * In that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach. Lookups search only beneath the root, so attaching
    // does not change what they find.
    return bind(root);
  }

  /**
   * Resolves the 29 children in the order listed, and the first absent id stops the search. For
   * example, if both help_option and logout_option were missing, only help_option would be
   * reported, because it is checked first.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this labeled block, skips the constructor call and falls to the error path
    // below, where id still holds the failed lookup.
    missingId: {
      id = R.id.about_option;
      // The generic result is cast on assignment, so a view that has this id but another type
      // throws ClassCastException here instead of producing the missing-view error.
      TableRow aboutOption = ViewBindings.findChildViewById(rootView, id);
      if (aboutOption == null) {
        break missingId;
      }

      id = R.id.actions_list;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.balance_program_option;
      TableRow balanceProgramOption = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgramOption == null) {
        break missingId;
      }

      id = R.id.barcode_card_container;
      FrameLayout barcodeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCardContainer == null) {
        break missingId;
      }

      id = R.id.billing_option;
      TableRow billingOption = ViewBindings.findChildViewById(rootView, id);
      if (billingOption == null) {
        break missingId;
      }

      id = R.id.btn_init_session_top;
      Button btnInitSessionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnInitSessionTop == null) {
        break missingId;
      }

      id = R.id.card_image_profile;
      CardView cardImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardImageProfile == null) {
        break missingId;
      }

      id = R.id.configuration_option;
      TableRow configurationOption = ViewBindings.findChildViewById(rootView, id);
      if (configurationOption == null) {
        break missingId;
      }

      id = R.id.container_circle_photo;
      CardView containerCirclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerCirclePhoto == null) {
        break missingId;
      }

      id = R.id.container_title_welcome;
      ImageView containerTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleWelcome == null) {
        break missingId;
      }

      id = R.id.header_photo_profile;
      RelativeLayout headerPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (headerPhotoProfile == null) {
        break missingId;
      }

      id = R.id.help_option;
      TableRow helpOption = ViewBindings.findChildViewById(rootView, id);
      if (helpOption == null) {
        break missingId;
      }

      id = R.id.historical_option;
      TableRow historicalOption = ViewBindings.findChildViewById(rootView, id);
      if (historicalOption == null) {
        break missingId;
      }

      id = R.id.ln_table_options;
      LinearLayout lnTableOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnTableOptions == null) {
        break missingId;
      }

      id = R.id.logout_option;
      TableRow logoutOption = ViewBindings.findChildViewById(rootView, id);
      if (logoutOption == null) {
        break missingId;
      }

      id = R.id.notification_option;
      TableRow notificationOption = ViewBindings.findChildViewById(rootView, id);
      if (notificationOption == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TableRow paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.politics_option;
      TableRow politicsOption = ViewBindings.findChildViewById(rootView, id);
      if (politicsOption == null) {
        break missingId;
      }

      id = R.id.profile_option;
      TableRow profileOption = ViewBindings.findChildViewById(rootView, id);
      if (profileOption == null) {
        break missingId;
      }

      id = R.id.section1_1_options_menu;
      TableLayout section11OptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (section11OptionsMenu == null) {
        break missingId;
      }

      id = R.id.section2_options_menu;
      TableLayout section2OptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (section2OptionsMenu == null) {
        break missingId;
      }

      id = R.id.section3_options_menu;
      TableLayout section3OptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (section3OptionsMenu == null) {
        break missingId;
      }

      id = R.id.shippingAddresses_option;
      TableRow shippingAddressesOption = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressesOption == null) {
        break missingId;
      }

      id = R.id.stores_option;
      TableRow storesOption = ViewBindings.findChildViewById(rootView, id);
      if (storesOption == null) {
        break missingId;
      }

      id = R.id.subtitle_welcome_menu;
      TextView subtitleWelcomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWelcomeMenu == null) {
        break missingId;
      }

      id = R.id.temporaly_option;
      TableRow temporalyOption = ViewBindings.findChildViewById(rootView, id);
      if (temporalyOption == null) {
        break missingId;
      }

      id = R.id.title_welcome_menu;
      TextView titleWelcomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcomeMenu == null) {
        break missingId;
      }

      id = R.id.white_space;
      TableRow whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the last check,
      // and the missing-view message does not cover it.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutOption, actionsList,
          balanceProgramOption, barcodeCardContainer, billingOption, btnInitSessionTop,
          cardImageProfile, configurationOption, containerCirclePhoto, containerTitleWelcome,
          headerPhotoProfile, helpOption, historicalOption, lnTableOptions, logoutOption,
          notificationOption, paymentOption, photoProfile, politicsOption, profileOption,
          section11OptionsMenu, section2OptionsMenu, section3OptionsMenu, shippingAddressesOption,
          storesOption, subtitleWelcomeMenu, temporalyOption, titleWelcomeMenu, whiteSpace);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, a missing white_space view gives a name ending in id/white_space.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException, so callers that guard view setup must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
