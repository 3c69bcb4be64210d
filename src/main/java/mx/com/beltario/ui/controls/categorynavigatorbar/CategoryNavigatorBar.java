/*
 * Renders a breadcrumb bar that drills from a category into two levels of subcategory, with a
 * filters button at the side. One EnumCategoryBarState drives it. Taps and right swipes on the
 * segments go through gesture detectors into processClickEvent or swipeToRight, and both call
 * setCategoryBarState. That method runs refreshViewForState, which shows or hides segments,
 * rotates and tints arrows, sets names and notifies the ICategoryNavigationCallBack. Then
 * refreshMarginBar slides the inner strip left by a share of measured widths so deeper levels fit.
 * The selection setters store an entity and then jump to a state, so a state that reads an entity
 * needs it set first.
 */
package mx.com.beltario.ui.controls.categorynavigatorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.utils.ColorUtils;

public class CategoryNavigatorBar extends LinearLayout {
    /**
     * Inner strip that refreshMarginBar shifts left and widens; the width of layout_visiblebar is
     * the base for that widening.
     */
    private LinearLayout layout_principalbar;
    private LinearLayout layout_visiblebar;
    private LinearLayout layout_category, layout_categoryselected, layout_subcategoryselected, layout_subcategoryselected2;

    private TextView tvCategory, tvCategoryName, tvSubCategoryName, tvSubCategoryName2;
    /**
     * Arrow rotation doubles as state: 90 marks a closed level, 270 an open one, and 0 a level the
     * bar has moved past. processClickEvent reads these rotations back to choose the next state.
     */
    private ImageView ivCategoryControl, ivCategoryNameControl, ivSubCategoryNameControl;
    private ImageView btnFilters;

    private ICategoryNavigationCallBack callBack;

    /**
     * Starts at NONE, for which refreshViewForState changes no views; it stays there until a
     * setter or a gesture moves it.
     */
    private EnumCategoryBarState categoryBarState = EnumCategoryBarState.NONE;
    private CategoryEntity categorySelected;
    private SubCategoryEntity subCategorySelected, subCategorySelected2;

    private boolean isFiltersOpen;

    public CategoryNavigatorBar(final Context context) {
        super(context);
        initComponent(context);
    }

    public CategoryNavigatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(context);
    }

    public CategoryNavigatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this bar,
     * and every view field is looked up here. If no inflater is returned, none of the fields are
     * assigned.
     */
    private void initComponent(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.control_category_navigator, this, true);


            layout_visiblebar = findViewById(R.id.layout_visiblebar);
            layout_principalbar = findViewById(R.id.layout_principal_navigactionbar);

            layout_category = findViewById(R.id.layout_category);
            layout_categoryselected = findViewById(R.id.layout_category_selected);
            layout_subcategoryselected = findViewById(R.id.layout_subcategory_selected);
            layout_subcategoryselected2 = findViewById(R.id.layout_subcategory_selected2);

            tvCategory = findViewById(R.id.tv_category);
            ivCategoryControl = findViewById(R.id.iv_categorycontrol);
            tvCategoryName = findViewById(R.id.tv_categoryname);
            tvSubCategoryName = findViewById(R.id.tv_subcategoryname);
            tvSubCategoryName2 = findViewById(R.id.tv_subcategoryname2);
            ivCategoryNameControl = findViewById(R.id.iv_categorynamecontrol);
            ivSubCategoryNameControl = findViewById(R.id.iv_subcategorynamecontrol);

            btnFilters = findViewById(R.id.iv_filters);
            // The filters button uses a plain click listener, unlike the segments, which use
            // gesture detectors; its clicks reach processClickEvent, which matches the view
            // against btnFilters.
            btnFilters.setOnClickListener(clickListener);

            // Has to run after the lookups above, because it attaches listeners to the segment
            // layouts found there.
            initTouchListener();
        }
    }

    /**
     * Adapts GestureDetector callbacks into three hooks (swipe right, swipe left, touch) that each
     * detector below fills in per segment. The wrapped view is kept so confirmed taps can be
     * passed back to it.
     */
    private abstract class CustomGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final View mView;

        public CustomGestureListener(View mView) {
            this.mView = mView;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // forward the confirmed tap to the wrapped view
            mView.onTouchEvent(e);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // A lifted single tap fires onTouch at once, without waiting for the double-tap
            // timeout. Returning false reports the event unhandled, and the negating touch
            // listeners then claim it.
            onTouch();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Direction comes from horizontal positions only. For example, a fling starting at x
            // 100 and ending at x 250 calls onSwipeRight. Equal x values, as in a purely vertical
            // fling, count as a touch.
            if (e1.getX() < e2.getX()) {
                return onSwipeRight();
            } else if (e1.getX() > e2.getX()) {
                return onSwipeLeft();
            } else {
                return onTouch();
            }
        }

        public abstract boolean onSwipeRight();

        public abstract boolean onSwipeLeft();

        public abstract boolean onTouch();
    }

    private void initTouchListener() {
        // Detector for the whole bar. Only a right swipe acts, stepping back one level; taps and
        // left swipes do nothing.
        GestureDetector gestureDetectorGeneral = new GestureDetector(getContext(), new CustomGestureListener(this) {

            @Override
            public boolean onSwipeRight() {
                swipeToRight();

                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onTouch() {
                return false;
            }
        });

        // The plain category segment reacts only to taps, which toggle the top level open or
        // closed; both swipe hooks return false.
        GestureDetector gestureDetectorCategoryGeneral = new GestureDetector(getContext(), new CustomGestureListener(layout_category) {
            @Override
            public boolean onSwipeRight() {
                return false;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onTouch() {
                processClickEvent(layout_category);
                return true;
            }
        });

        // Each selected-name segment handles a tap, which toggles its own level, and a right
        // swipe, which steps back one level like the whole-bar detector.
        GestureDetector gestureDetectorCategory = new GestureDetector(getContext(), new CustomGestureListener(layout_categoryselected) {

            @Override
            public boolean onSwipeRight() {
                swipeToRight();

                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onTouch() {
                processClickEvent(layout_categoryselected);
                return true;
            }
        });

        GestureDetector gestureDetectorSubCategory = new GestureDetector(getContext(), new CustomGestureListener(layout_subcategoryselected) {

            @Override
            public boolean onSwipeRight() {
                swipeToRight();

                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onTouch() {
                processClickEvent(layout_subcategoryselected);
                return true;
            }
        });

        GestureDetector gestureDetectorSubCategory2 = new GestureDetector(getContext(), new CustomGestureListener(layout_subcategoryselected2) {

            @Override
            public boolean onSwipeRight() {
                swipeToRight();

                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onTouch() {
                processClickEvent(layout_subcategoryselected2);
                return true;
            }
        });


        // The listener returns the negation of the detector's result. A DOWN event, which the
        // detector normally reports unhandled, is therefore claimed by the view, so the rest of
        // the gesture keeps arriving here.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetectorGeneral.onTouchEvent(event);
            }
        });

        layout_category.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetectorCategoryGeneral.onTouchEvent(event);
            }
        });

        layout_categoryselected.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetectorCategory.onTouchEvent(event);
            }
        });

        layout_subcategoryselected.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetectorSubCategory.onTouchEvent(event);
            }
        });

        layout_subcategoryselected2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetectorSubCategory2.onTouchEvent(event);
            }
        });

    }

    /**
     * Maps each deeper state to the one a level above. For example, SUBCATEGORYSELECTED2 goes to
     * SUBCATEGORYOPEN2 and SUBCATEGORYCLOSE2 goes to SUBCATEGORYCLOSE. The two top-level states
     * have no level above and stay put, and NONE is not listed, so it is left unchanged.
     */
    private void swipeToRight() {
        switch (categoryBarState) {
            case CATEGORYOPEN:
                break;
            case CATEGORYCLOSE:
                break;
            case SUBCATEGORYOPEN:
                setCategoryBarState(EnumCategoryBarState.CATEGORYOPEN);
                break;
            case SUBCATEGORYCLOSE:
                setCategoryBarState(EnumCategoryBarState.CATEGORYCLOSE);
                break;
            case SUBCATEGORYSELECTED:
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN);
                break;
            case SUBCATEGORYOPEN2:
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN);
                break;
            case SUBCATEGORYCLOSE2:
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE);
                break;
            case SUBCATEGORYSELECTED2:
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN2);
                break;
        }
    }

    /**
     * Resolved once per instance by field initializers, which run after super() and before
     * initComponent; they tint the active and the passed-over levels.
     */
    int colorEnabled = getContext().getColor(R.color.color_text);
    int colorDisabled = getContext().getColor(R.color.colorCategoryDisabled);

    /**
     * Each case sets visibility, arrow rotation, tint and names for one state, then calls the
     * matching callback. Any SUBCATEGORY state before the level-2 ones reads categorySelected, and
     * SUBCATEGORYSELECTED plus the level-2 states read subCategorySelected, so these must be set
     * first or the dereference throws.
     */
    public void refreshViewForState() {
        switch (categoryBarState) {
            case NONE:
                break;
            case CATEGORYCLOSE:
                btnFilters.setVisibility(VISIBLE);
                layout_categoryselected.setVisibility(GONE);
                layout_subcategoryselected.setVisibility(GONE);
                layout_subcategoryselected2.setVisibility(GONE);
                if (callBack != null)
                    callBack.onCategoryClose();

                ivCategoryControl.setRotation(90);
                tvCategory.setTextColor(colorEnabled);
                ivCategoryControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));
                break;
            case CATEGORYOPEN:
                btnFilters.setVisibility(VISIBLE);
                tvCategory.setTextColor(getContext().getColor(R.color.color_text));
                layout_categoryselected.setVisibility(GONE);
                layout_subcategoryselected2.setVisibility(GONE);
                layout_subcategoryselected.setVisibility(GONE);
                if (callBack != null)
                    callBack.onCategoryOpen();

                ivCategoryControl.setRotation(270);
                tvCategory.setTextColor(colorEnabled);
                ivCategoryControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));

                break;
            case SUBCATEGORYCLOSE:
                btnFilters.setVisibility(VISIBLE);
                layout_categoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(GONE);
                layout_subcategoryselected2.setVisibility(GONE);

                // Once a category is chosen, the top arrow is set to 0 and greyed to mark a passed
                // level. processClickEvent treats 0 like closed, so a tap on the top segment
                // reopens the category list.
                ivCategoryControl.setRotation(0);
                tvCategory.setTextColor(colorDisabled);
                ivCategoryControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));
                tvCategoryName.setText(categorySelected.getText());
                ivCategoryNameControl.setRotation(90);
                tvCategoryName.setTextColor(colorEnabled);
                ivCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));
                if (callBack != null)
                    callBack.onSubCategoryClose();
                break;
            case SUBCATEGORYOPEN:
                btnFilters.setVisibility(VISIBLE);
                layout_categoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(GONE);
                layout_subcategoryselected2.setVisibility(GONE);

                ivCategoryControl.setRotation(0);
                tvCategory.setTextColor(colorDisabled);
                ivCategoryControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));
                tvCategoryName.setText(categorySelected.getText());
                ivCategoryNameControl.setRotation(270);
                tvCategoryName.setTextColor(colorEnabled);
                ivCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));
                if (callBack != null)
                    callBack.onSubCategoryOpen();
                break;
            case SUBCATEGORYSELECTED:
                btnFilters.setVisibility(VISIBLE);
                layout_categoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(VISIBLE);

                ivCategoryNameControl.setRotation(0);
                tvCategoryName.setTextColor(colorDisabled);
                ivCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));

                tvCategoryName.setText(categorySelected.getText());
                tvSubCategoryName.setText(subCategorySelected.getName());
                if (callBack != null)
                    callBack.onSubCategorySelected();
                break;
            case SUBCATEGORYCLOSE2:
                btnFilters.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected2.setVisibility(GONE);

                ivSubCategoryNameControl.setRotation(0);
                tvSubCategoryName.setTextColor(colorEnabled);
                ivSubCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));

                tvSubCategoryName.setText(subCategorySelected.getName());
                // With no second subcategory, the second name text is hidden. SUBCATEGORYOPEN2 and
                // SUBCATEGORYSELECTED2 make it visible again.
                if (subCategorySelected2 != null)
                    tvSubCategoryName2.setText(subCategorySelected2.getName().isEmpty() ? "" : subCategorySelected2.getName());
                else tvSubCategoryName2.setVisibility(GONE);

                ivSubCategoryNameControl.setRotation(90);
                tvSubCategoryName2.setTextColor(colorDisabled);
                ivSubCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));


                if (callBack != null)
                    callBack.onSub2CategoryClose();
                break;
            case SUBCATEGORYOPEN2:
                btnFilters.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected2.setVisibility(GONE);

                ivSubCategoryNameControl.setRotation(0);
                tvSubCategoryName.setTextColor(colorEnabled);
                ivSubCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));


                tvSubCategoryName2.setVisibility(VISIBLE);
                tvSubCategoryName2.setText(subCategorySelected.getName());

                ivSubCategoryNameControl.setRotation(270);
                tvSubCategoryName2.setTextColor(colorDisabled);
                ivSubCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorEnabled));

                if (callBack != null)
                    callBack.onSub2CategoryOpen();
                break;
            case SUBCATEGORYSELECTED2:
                btnFilters.setVisibility(VISIBLE);
                layout_subcategoryselected.setVisibility(VISIBLE);
                layout_subcategoryselected2.setVisibility(VISIBLE);

                ivSubCategoryNameControl.setRotation(0);
                tvSubCategoryName.setTextColor(colorDisabled);
                ivSubCategoryNameControl.setImageTintList(ColorUtils.getColorStateList(colorDisabled));

                tvSubCategoryName2.setVisibility(VISIBLE);
                tvSubCategoryName.setText(subCategorySelected.getName());
                // A null subCategorySelected2 is caught here and logged as a warning, so the text
                // colour and the callback below still run.
                try {
                tvSubCategoryName2.setText(subCategorySelected2.getName());
                }catch(Exception ex){
                    Log.w("Error","cat");
                }
                tvSubCategoryName2.setTextColor(colorEnabled);

                if (callBack != null)
                    callBack.onSub2CategorySelected();
                break;
        }

        // A zero measured width means no layout pass has happened yet. The margin refresh is then
        // deferred to the next global layout, and the listener removes itself so it runs only
        // once.
        if (tvCategory.getMeasuredWidth() != 0)
            refreshMarginBar();
        else {
            tvCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    tvCategory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    refreshMarginBar();
                }
            });
        }

    }

    private void refreshMarginBar() {
        // The width of the top-level label plus its arrow is the unit that the per-state offsets
        // below are scaled from.
        int marginStart = tvCategory.getMeasuredWidth() + ivCategoryControl.getMeasuredWidth();

        if (marginStart == 0) {
            tvCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    tvCategory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // Width of the selected-category segment, added into the offsets for the SELECTED states.
        int tvCategorySelectedWidth = layout_categoryselected.getMeasuredWidth();
        float offSetFrameAnimation = 0;
        // The strip slides left by the offset. For example, with a label of 150 and an arrow of
        // 50, marginStart is 200: both closed and open subcategory states shift by 80, and the
        // level-2 open and closed states shift by 120. The top-level states go back to 0, and NONE
        // matches no case, leaving both the translation and the offset unchanged.
        switch (categoryBarState) {
            case CATEGORYCLOSE:
                layout_principalbar.animate().translationX(0f);
                break;
            case CATEGORYOPEN:
                layout_principalbar.animate().translationX(0f);
                break;
            case SUBCATEGORYCLOSE:
                offSetFrameAnimation = marginStart * 2f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
            case SUBCATEGORYOPEN:
                offSetFrameAnimation = marginStart * 2f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
            case SUBCATEGORYSELECTED:
                // Only the segment width is scaled, since multiplication binds tighter than
                // addition. For example, with marginStart 200 and a segment width of 300, the
                // offset is 200 + 120 = 320.
                offSetFrameAnimation = (float) marginStart + (float) tvCategorySelectedWidth * 2f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
            case SUBCATEGORYCLOSE2:
                offSetFrameAnimation = (float) marginStart * 3f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
            case SUBCATEGORYOPEN2:
                offSetFrameAnimation = (float) marginStart * 3f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
            case SUBCATEGORYSELECTED2:
                offSetFrameAnimation = (float) marginStart + (float) tvCategorySelectedWidth * 3f / 5f;
                layout_principalbar.animate().translationX(offSetFrameAnimation * -1);
                break;
        }
        // Widens the strip by the rounded shift so its right edge still reaches the visible edge.
        // For example, a visible width of 1000 with an offset of 80 gives 1080. The step is
        // skipped while the visible bar has width 0, that is, before it is laid out.
        int visibleBarWidth = layout_visiblebar.getWidth();
        if (visibleBarWidth != 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_principalbar.getLayoutParams();
            params.width = visibleBarWidth + (Math.round(offSetFrameAnimation));
            layout_principalbar.setLayoutParams(params);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            processClickEvent(v);
        }
    };

    /**
     * Chooses the action by comparing the view's identity against the known segments. This serves
     * both the click listener on the filters button and the tap hooks of the gesture detectors.
     */
    private void processClickEvent(View v) {
        if (v == layout_category) {
            // The arrow rotation decides the toggle: 0 (passed) or 90 (closed) opens the level,
            // and any other value, in practice 270, closes it. For example, in SUBCATEGORYCLOSE
            // the top arrow is 0, so a tap on the category segment moves to CATEGORYOPEN.
            if (ivCategoryControl.getRotation() == 0) {
                setCategoryBarState(EnumCategoryBarState.CATEGORYOPEN);
            } else {
                if (ivCategoryControl.getRotation() == 90)
                    setCategoryBarState(EnumCategoryBarState.CATEGORYOPEN);
                else
                    setCategoryBarState(EnumCategoryBarState.CATEGORYCLOSE);
            }
        } else if (v == layout_categoryselected) {
            if (ivCategoryNameControl.getRotation() == 0) {
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN);
            } else {
                if (ivCategoryNameControl.getRotation() == 90)
                    setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN);
                else
                    setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE);
            }
        } else if (v == layout_subcategoryselected) {
            if (ivSubCategoryNameControl.getRotation() == 0) {
                setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN2);
            } else {
                if (ivSubCategoryNameControl.getRotation() == 90)
                    setCategoryBarState(EnumCategoryBarState.SUBCATEGORYOPEN2);
                else
                    setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE2);
            }
        } else if (v == layout_subcategoryselected2) {
            // A tap on the second subcategory ignores any arrow and always returns to
            // SUBCATEGORYCLOSE2.
            setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE2);
        } else if (v == btnFilters) {
            // The bar does not show or hide filters itself; it only asks the callback, when one is
            // set.
            if (callBack != null)
                callBack.visibilityFilterOptions();
        }

    }

    public void setVisibilityFilterOptions(boolean open) {
        this.isFiltersOpen = open;
    }

    public EnumCategoryBarState getCategoryBarState() {
        return categoryBarState;
    }

    /**
     * A request for the current state is ignored, so neither the refresh nor the callbacks repeat.
     * One result follows: a setter that targets the current state stores the new entity without
     * redrawing its name.
     */
    public void setCategoryBarState(EnumCategoryBarState categoryBarState) {
        if (getCategoryBarState() != categoryBarState) {
            this.categoryBarState = categoryBarState;
            refreshViewForState();
        }
    }

    public void setCallBack(ICategoryNavigationCallBack callBack) {
        this.callBack = callBack;
    }

    public CategoryEntity getCategorySelected() {
        return categorySelected;
    }

    /**
     * Storing the category moves the bar to SUBCATEGORYCLOSE, whose refresh writes this category's
     * text into the selected-category segment.
     */
    public void setCategorySelected(CategoryEntity categorySelected) {
        this.categorySelected = categorySelected;
        setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE);
    }

    public SubCategoryEntity getSubCategorySelected() {
        return subCategorySelected;
    }

    /**
     * Moves to SUBCATEGORYCLOSE2, whose refresh shows this subcategory's name and hides the second
     * name text if no second subcategory is stored.
     */
    public void setSubCategorySelected(SubCategoryEntity subCategorySelected) {
        this.subCategorySelected = subCategorySelected;
        setCategoryBarState(EnumCategoryBarState.SUBCATEGORYCLOSE2);
    }

    public SubCategoryEntity getSubCategorySelected2() {
        return subCategorySelected2;
    }

    /**
     * Moves to SUBCATEGORYSELECTED2, which shows both subcategory segments with their names.
     */
    public void setSubCategorySelected2(SubCategoryEntity subCategorySelected2) {
        this.subCategorySelected2 = subCategorySelected2;
        setCategoryBarState(EnumCategoryBarState.SUBCATEGORYSELECTED2);
    }

    /**
     * Stores all three selections without changing the state or refreshing, so nothing is redrawn
     * until the next setCategoryBarState call with a different state.
     */
    public void initialize(CategoryEntity categorySelected, SubCategoryEntity subCategorySelected, SubCategoryEntity subCategorySelected2) {
        this.categorySelected = categorySelected;
        this.subCategorySelected = subCategorySelected;
        this.subCategorySelected2 = subCategorySelected2;
    }

}
