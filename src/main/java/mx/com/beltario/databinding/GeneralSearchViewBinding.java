/*
 * Gives typed access to the views of the general_search_view layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up every required child by id and creates an instance only when all of them are
 * found; otherwise it throws. Every field is final and set once in the constructor, so an instance
 * stays tied to the one view tree it was bound to.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class GeneralSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton actionBarcodeBtn;

  @NonNull
  public final ImageButton actionEmptyBtn;

  @NonNull
  public final ImageButton iconSearch;

  @NonNull
  public final LinearLayout searchBycodeLayout;

  /**
   * Same object as the root returned by getRoot, not a child view; bind fills it by casting the
   * root.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  @NonNull
  public final View transparentView;

  private GeneralSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton actionBarcodeBtn, @NonNull ImageButton actionEmptyBtn,
      @NonNull ImageButton iconSearch, @NonNull LinearLayout searchBycodeLayout,
      @NonNull FrameLayout searchLayout, @NonNull EditText searchTextView,
      @NonNull RelativeLayout searchTopBar, @NonNull ListView suggestionList,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionBarcodeBtn = actionBarcodeBtn;
    this.actionEmptyBtn = actionEmptyBtn;
    this.iconSearch = iconSearch;
    this.searchBycodeLayout = searchBycodeLayout;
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
  public static GeneralSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; the add happens below only when asked. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.general_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found, and the lookups after it are skipped.
    missingId: {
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

      id = R.id.icon_search;
      ImageButton iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.search_bycode_layout;
      LinearLayout searchBycodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBycodeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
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

      // Reached only when all eight lookups succeeded, so every @NonNull field gets a real view.
      return new GeneralSearchViewBinding((FrameLayout) rootView, actionBarcodeBtn,
          actionEmptyBtn, iconSearch, searchBycodeLayout, searchLayout, searchTextView,
          searchTopBar, suggestionList, transparentView);
    }
    // For example, if search_top_bar is absent, id still holds R.id.search_top_bar at the break,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
