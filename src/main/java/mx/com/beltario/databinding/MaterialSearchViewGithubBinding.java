/*
 * Binds the material_search_view_github layout: a FrameLayout root with four image buttons, a
 * search EditText, a top bar, a suggestion ListView and a plain view. bind resolves these eight
 * children in a fixed order, and the root also serves as searchLayout. The first missing id stops
 * the search and is reported by name. Both inflate overloads end in bind, so a newly inflated
 * layout and an existing view go through the same checks.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class MaterialSearchViewGithubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton actionBarcodeBtn;

  @NonNull
  public final ImageButton actionEmptyBtn;

  @NonNull
  public final ImageButton actionUpBtn;

  @NonNull
  public final ImageButton actionVoiceBtn;

  /**
   * Same object as the root returned by getRoot, because bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  /**
   * Typed only as View, so the layout can use any view class under this id.
   */
  @NonNull
  public final View transparentView;

  /**
   * Private, so only bind constructs it, and only after every lookup has succeeded.
   */
  private MaterialSearchViewGithubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton actionBarcodeBtn, @NonNull ImageButton actionEmptyBtn,
      @NonNull ImageButton actionUpBtn, @NonNull ImageButton actionVoiceBtn,
      @NonNull FrameLayout searchLayout, @NonNull EditText searchTextView,
      @NonNull RelativeLayout searchTopBar, @NonNull ListView suggestionList,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionBarcodeBtn = actionBarcodeBtn;
    this.actionEmptyBtn = actionEmptyBtn;
    this.actionUpBtn = actionUpBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSearchViewGithubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSearchViewGithubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than the
    // parent, which is what bind needs. The addView call below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.material_search_view_github, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSearchViewGithubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this order, so if both action_up_btn and suggestion_list are missing, the
      // message names action_up_btn.
      id = R.id.action_barcode_btn;
      ImageButton actionBarcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.action_empty_btn;
      ImageButton actionEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEmptyBtn == null) {
        break missingId;
      }

      id = R.id.action_up_btn;
      ImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      id = R.id.action_voice_btn;
      ImageButton actionVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionVoiceBtn == null) {
        break missingId;
      }

      // Set between lookups without touching id, so a later failure still reports the id of the
      // lookup that actually failed.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.searchTextView;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      RelativeLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      ListView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new MaterialSearchViewGithubBinding((FrameLayout) rootView, actionBarcodeBtn,
          actionEmptyBtn, actionUpBtn, actionVoiceBtn, searchLayout, searchTextView, searchTopBar,
          suggestionList, transparentView);
    }
    // getResourceName converts the saved int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
