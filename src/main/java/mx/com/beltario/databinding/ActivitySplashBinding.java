/*
 * Binds the activity_splash layout, a RelativeLayout root with nineteen required children, to
 * typed final fields. Two FrameLayout containers, sixteen ImageView fields numbered 01 to 08 in an
 * Inf and a Sup series, and imageSplash are all looked up by id in bind, which both inflate
 * overloads also end in. Construction happens only once every lookup succeeds. Otherwise bind
 * names the first missing id and throws, so no partly filled binding is ever returned. The fields
 * never change after construction.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts its argument to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both frame containers are looked up first, so if either is absent, bind throws before any
   * image view is checked.
   */
  @NonNull
  public final FrameLayout frameAlphaAnimationContainer;

  @NonNull
  public final FrameLayout frameAlphaAnimationContainerBottom;

  /**
   * The Inf and Sup image fields form two series of eight, each found by its own id; adding or
   * removing one means editing the field, the constructor parameter list and bind together,
   * keeping argument positions aligned.
   */
  @NonNull
  public final ImageView imageHexInf01;

  @NonNull
  public final ImageView imageHexInf02;

  @NonNull
  public final ImageView imageHexInf03;

  @NonNull
  public final ImageView imageHexInf04;

  @NonNull
  public final ImageView imageHexInf05;

  @NonNull
  public final ImageView imageHexInf06;

  @NonNull
  public final ImageView imageHexInf07;

  @NonNull
  public final ImageView imageHexInf08;

  @NonNull
  public final ImageView imageHexSup01;

  @NonNull
  public final ImageView imageHexSup02;

  @NonNull
  public final ImageView imageHexSup03;

  @NonNull
  public final ImageView imageHexSup04;

  @NonNull
  public final ImageView imageHexSup05;

  @NonNull
  public final ImageView imageHexSup06;

  @NonNull
  public final ImageView imageHexSup07;

  @NonNull
  public final ImageView imageHexSup08;

  /**
   * Checked last in bind, so it is reported missing only when all eighteen earlier views were
   * found.
   */
  @NonNull
  public final ImageView imageSplash;

  /**
   * Twenty parameters: the argument order in bind must match this list exactly, because sixteen of
   * them share the ImageView type and a swapped pair would still compile.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameAlphaAnimationContainer,
      @NonNull FrameLayout frameAlphaAnimationContainerBottom, @NonNull ImageView imageHexInf01,
      @NonNull ImageView imageHexInf02, @NonNull ImageView imageHexInf03,
      @NonNull ImageView imageHexInf04, @NonNull ImageView imageHexInf05,
      @NonNull ImageView imageHexInf06, @NonNull ImageView imageHexInf07,
      @NonNull ImageView imageHexInf08, @NonNull ImageView imageHexSup01,
      @NonNull ImageView imageHexSup02, @NonNull ImageView imageHexSup03,
      @NonNull ImageView imageHexSup04, @NonNull ImageView imageHexSup05,
      @NonNull ImageView imageHexSup06, @NonNull ImageView imageHexSup07,
      @NonNull ImageView imageHexSup08, @NonNull ImageView imageSplash) {
    this.rootView = rootView;
    this.frameAlphaAnimationContainer = frameAlphaAnimationContainer;
    this.frameAlphaAnimationContainerBottom = frameAlphaAnimationContainerBottom;
    this.imageHexInf01 = imageHexInf01;
    this.imageHexInf02 = imageHexInf02;
    this.imageHexInf03 = imageHexInf03;
    this.imageHexInf04 = imageHexInf04;
    this.imageHexInf05 = imageHexInf05;
    this.imageHexInf06 = imageHexInf06;
    this.imageHexInf07 = imageHexInf07;
    this.imageHexInf08 = imageHexInf08;
    this.imageHexSup01 = imageHexSup01;
    this.imageHexSup02 = imageHexSup02;
    this.imageHexSup03 = imageHexSup03;
    this.imageHexSup04 = imageHexSup04;
    this.imageHexSup05 = imageHexSup05;
    this.imageHexSup06 = imageHexSup06;
    this.imageHexSup07 = imageHexSup07;
    this.imageHexSup08 = imageHexSup08;
    this.imageSplash = imageSplash;
  }

  /**
   * Narrows the return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params matching the
    // parent's type, while attaching is handled here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, provided it is a RelativeLayout with all nineteen
   * ids below it.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so at a break it holds the failing id; if
    // image_hex_sup03 and image_splash are both absent, the break at sup03 leaves id =
    // R.id.image_hex_sup03, and only that one is named.
    missingId: {
      id = R.id.frame_alpha_animation_container;
      // findChildViewById yields null when the id is not found below rootView.
      FrameLayout frameAlphaAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaAnimationContainer == null) {
        break missingId;
      }

      id = R.id.frame_alpha_animation_container_bottom;
      FrameLayout frameAlphaAnimationContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaAnimationContainerBottom == null) {
        break missingId;
      }

      id = R.id.image_hex_inf01;
      ImageView imageHexInf01 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf01 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf02;
      ImageView imageHexInf02 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf02 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf03;
      ImageView imageHexInf03 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf03 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf04;
      ImageView imageHexInf04 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf04 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf05;
      ImageView imageHexInf05 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf05 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf06;
      ImageView imageHexInf06 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf06 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf07;
      ImageView imageHexInf07 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf07 == null) {
        break missingId;
      }

      id = R.id.image_hex_inf08;
      ImageView imageHexInf08 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexInf08 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup01;
      ImageView imageHexSup01 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup01 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup02;
      ImageView imageHexSup02 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup02 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup03;
      ImageView imageHexSup03 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup03 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup04;
      ImageView imageHexSup04 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup04 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup05;
      ImageView imageHexSup05 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup05 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup06;
      ImageView imageHexSup06 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup06 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup07;
      ImageView imageHexSup07 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup07 == null) {
        break missingId;
      }

      id = R.id.image_hex_sup08;
      ImageView imageHexSup08 = ViewBindings.findChildViewById(rootView, id);
      if (imageHexSup08 == null) {
        break missingId;
      }

      id = R.id.image_splash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the RelativeLayout cast can still fail if
      // rootView has another type.
      return new ActivitySplashBinding((RelativeLayout) rootView, frameAlphaAnimationContainer,
          frameAlphaAnimationContainerBottom, imageHexInf01, imageHexInf02, imageHexInf03,
          imageHexInf04, imageHexInf05, imageHexInf06, imageHexInf07, imageHexInf08, imageHexSup01,
          imageHexSup02, imageHexSup03, imageHexSup04, imageHexSup05, imageHexSup06, imageHexSup07,
          imageHexSup08, imageSplash);
    }
    // Converts the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate returns bind's result directly, this exception also escapes from both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
