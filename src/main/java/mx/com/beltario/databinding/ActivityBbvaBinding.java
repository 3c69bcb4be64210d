/*
 * Wraps the activity_bbva layout so callers reach 24 of its child views through typed final fields
 * instead of repeated lookups. Either inflate builds the tree and passes its root to bind, or bind
 * is called directly on a tree inflated elsewhere. bind looks up every view in a fixed order and
 * only constructs the object once all are found, so an instance never holds a null field. The
 * first missing view aborts binding with a NullPointerException naming its resource id, and a root
 * that is not a RelativeLayout fails the cast.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.navigationbar.NavigationBar;

public final class ActivityBbvaBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout cardHeader;

  /**
   * Both guidelines are looked up like the other views, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline cardMarginEnd;

  @NonNull
  public final Guideline cardMarginStart;

  @NonNull
  public final TextView encuantas;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView imgCardExpiration;

  @NonNull
  public final ConstraintLayout imgCardLayout;

  @NonNull
  public final TextView imgCardName;

  @NonNull
  public final TextView imgCardNumberBines01;

  @NonNull
  public final TextView imgCardNumberBines02;

  @NonNull
  public final TextView imgCardNumberBines03;

  @NonNull
  public final TextView imgCardNumberBines04;

  /**
   * Bound only as a view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout msiContainer;

  @NonNull
  public final TextView msiText;

  /**
   * The lookup casts to the app's NavigationBar class, so the view under this id in the layout
   * must be that type.
   */
  @NonNull
  public final NavigationBar navigationBarApp;

  @NonNull
  public final LinearLayout puntosLayout;

  @NonNull
  public final TextView puntosText;

  @NonNull
  public final RadioButton radioMsi;

  @NonNull
  public final RadioButton radioPuntos;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout textSecure;

  /**
   * A RelativeLayout child inside the root, a different object from rootView even though both have
   * that type.
   */
  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup returned a
   * view; the references are stored as given.
   */
  private ActivityBbvaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout cardHeader, @NonNull Guideline cardMarginEnd,
      @NonNull Guideline cardMarginStart, @NonNull TextView encuantas,
      @NonNull ImageView imageCard, @NonNull TextView imgCardExpiration,
      @NonNull ConstraintLayout imgCardLayout, @NonNull TextView imgCardName,
      @NonNull TextView imgCardNumberBines01, @NonNull TextView imgCardNumberBines02,
      @NonNull TextView imgCardNumberBines03, @NonNull TextView imgCardNumberBines04,
      @NonNull RecyclerView list, @NonNull LinearLayout msiContainer, @NonNull TextView msiText,
      @NonNull NavigationBar navigationBarApp, @NonNull LinearLayout puntosLayout,
      @NonNull TextView puntosText, @NonNull RadioButton radioMsi,
      @NonNull RadioButton radioPuntos, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout textSecure, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardHeader = cardHeader;
    this.cardMarginEnd = cardMarginEnd;
    this.cardMarginStart = cardMarginStart;
    this.encuantas = encuantas;
    this.imageCard = imageCard;
    this.imgCardExpiration = imgCardExpiration;
    this.imgCardLayout = imgCardLayout;
    this.imgCardName = imgCardName;
    this.imgCardNumberBines01 = imgCardNumberBines01;
    this.imgCardNumberBines02 = imgCardNumberBines02;
    this.imgCardNumberBines03 = imgCardNumberBines03;
    this.imgCardNumberBines04 = imgCardNumberBines04;
    this.list = list;
    this.msiContainer = msiContainer;
    this.msiText = msiText;
    this.navigationBarApp = navigationBarApp;
    this.puntosLayout = puntosLayout;
    this.puntosText = puntosText;
    this.radioMsi = radioMsi;
    this.radioPuntos = radioPuntos;
    this.scroll = scroll;
    this.textSecure = textSecure;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; with attachToParent true the view is added just below, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bbva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBbvaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing lookup's id after break
    // missingId leaves the block.
    int id;
    // Each step sets id first, then searches the descendants of rootView; a null result breaks out
    // and skips the constructor. Order decides what is reported: if card_header and list are both
    // missing, card_header is named because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      // The generic result is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_header;
      LinearLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_margin_end;
      Guideline cardMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginEnd == null) {
        break missingId;
      }

      id = R.id.card_margin_start;
      Guideline cardMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginStart == null) {
        break missingId;
      }

      id = R.id.encuantas;
      TextView encuantas = ViewBindings.findChildViewById(rootView, id);
      if (encuantas == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.img_card_expiration;
      TextView imgCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (imgCardExpiration == null) {
        break missingId;
      }

      id = R.id.img_card_layout;
      ConstraintLayout imgCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLayout == null) {
        break missingId;
      }

      id = R.id.img_card_name;
      TextView imgCardName = ViewBindings.findChildViewById(rootView, id);
      if (imgCardName == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines01;
      TextView imgCardNumberBines01 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines01 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines02;
      TextView imgCardNumberBines02 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines02 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines03;
      TextView imgCardNumberBines03 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines03 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines04;
      TextView imgCardNumberBines04 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines04 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.msi_container;
      LinearLayout msiContainer = ViewBindings.findChildViewById(rootView, id);
      if (msiContainer == null) {
        break missingId;
      }

      id = R.id.msi_text;
      TextView msiText = ViewBindings.findChildViewById(rootView, id);
      if (msiText == null) {
        break missingId;
      }

      id = R.id.navigationBarApp;
      NavigationBar navigationBarApp = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarApp == null) {
        break missingId;
      }

      id = R.id.puntos_layout;
      LinearLayout puntosLayout = ViewBindings.findChildViewById(rootView, id);
      if (puntosLayout == null) {
        break missingId;
      }

      id = R.id.puntos_text;
      TextView puntosText = ViewBindings.findChildViewById(rootView, id);
      if (puntosText == null) {
        break missingId;
      }

      id = R.id.radio_msi;
      RadioButton radioMsi = ViewBindings.findChildViewById(rootView, id);
      if (radioMsi == null) {
        break missingId;
      }

      id = R.id.radio_puntos;
      RadioButton radioPuntos = ViewBindings.findChildViewById(rootView, id);
      if (radioPuntos == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityBbvaBinding((RelativeLayout) rootView, btnContinue, cardHeader,
          cardMarginEnd, cardMarginStart, encuantas, imageCard, imgCardExpiration, imgCardLayout,
          imgCardName, imgCardNumberBines01, imgCardNumberBines02, imgCardNumberBines03,
          imgCardNumberBines04, list, msiContainer, msiText, navigationBarApp, puntosLayout,
          puntosText, radioMsi, radioPuntos, scroll, textSecure, wrapper);
    }
    // getResourceName turns the numeric id into its resource name, so a missing button gives
    // "Missing required view with ID: " followed by a name ending in id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException, not a layout-specific exception, so that is what a
    // caller must catch to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
