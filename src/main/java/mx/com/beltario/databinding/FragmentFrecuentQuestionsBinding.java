/*
 * Binds the views of layout fragment_frecuent_questions, a button and a RecyclerView beneath a
 * RelativeLayout root. The root is also exposed as the parent field. inflate builds the tree and
 * passes its root to bind. bind looks up the two children and either builds the binding or throws
 * naming the missing ID.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentFrecuentQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCallCenter;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup, so it has
   * no missing-ID check.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerFaqs;

  private FragmentFrecuentQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCallCenter, @NonNull RelativeLayout parent,
      @NonNull RecyclerView recyclerFaqs) {
    this.rootView = rootView;
    this.btnCallCenter = btnCallCenter;
    this.parent = parent;
    this.recyclerFaqs = recyclerFaqs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrecuentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrecuentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view returned is the layout root. The
    // addView below handles attachment and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_frecuent_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrecuentQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_callCenter;
      AppCompatButton btnCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCenter == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException
      // before recycler_faqs is looked up, even if that ID is also absent.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_faqs;
      RecyclerView recyclerFaqs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaqs == null) {
        break missingId;
      }

      return new FragmentFrecuentQuestionsBinding((RelativeLayout) rootView, btnCallCenter, parent,
          recyclerFaqs);
    }
    // If both lookups would fail, id still holds btn_callCenter, because the break happens before
    // id is reassigned to recycler_faqs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
