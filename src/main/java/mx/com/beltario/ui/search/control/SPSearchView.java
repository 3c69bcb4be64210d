/*
 * Turns the raw events of its inflated layout into ISPSearchCallBack calls. The XML attributes
 * hint, textColor and textColorHint are copied onto the text field at construction. Losing focus
 * hides the history, text changes feed suggestions only while the field has focus, and the
 * keyboard's search or done action, Enter or the search icon confirm the text. Events that happen
 * before setCallBack are lost.
 */
package mx.com.beltario.ui.search.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import mx.com.beltario.R;
import mx.com.beltario.databinding.GeneralSearchViewBinding;

/**
 * Search box of the app bar (layout general_search_view): reports to its ISPSearchCallBack when
 * the user starts editing (touches the box), while the text changes, when a search is confirmed
 * from the keyboard and when the barcode button is pressed.
 */
@SuppressLint("ClickableViewAccessibility")
public class SPSearchView extends FrameLayout {

    /**
     * Inflated into this FrameLayout by init, so it is non-null after any constructor.
     */
    private GeneralSearchViewBinding binding;

    /**
     * May be null; every listener checks it before calling.
     */
    private ISPSearchCallBack callBack;

    public SPSearchView(Context context) {
        super(context);
        init(context, null);
    }

    public SPSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SPSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = GeneralSearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // defStyleAttr from the third constructor is not passed here, so only attributes set
            // in XML are read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SPSearchViewGitHub);
            if (a.hasValue(R.styleable.SPSearchViewGitHub_android_hint)) {
                binding.searchTextView.setHint(a.getString(R.styleable.SPSearchViewGitHub_android_hint));
            }
            if (a.hasValue(R.styleable.SPSearchViewGitHub_android_textColor)) {
                binding.searchTextView.setTextColor(a.getColor(R.styleable.SPSearchViewGitHub_android_textColor, 0));
            }
            if (a.hasValue(R.styleable.SPSearchViewGitHub_android_textColorHint)) {
                binding.searchTextView.setHintTextColor(a.getColor(R.styleable.SPSearchViewGitHub_android_textColorHint, 0));
            }
            // The TypedArray is recycled once all three attributes are read.
            a.recycle();
        }
        // The clear button and the suggestion list start hidden; the clear button appears once the
        // field has text.
        binding.actionEmptyBtn.setVisibility(GONE);
        binding.suggestionList.setVisibility(GONE);

        binding.searchTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if (callBack == null) return;
            callBack.onFocusChanged(hasFocus);
            // Losing focus reports the change and then hides the history; gaining focus only
            // reports it.
            if (!hasFocus) {
                callBack.onHistoryHide();
            }
        });
        // Editing starts when the user touches the box (focus alone also moves when screens
        // change, which is no search).
        binding.searchTextView.setOnTouchListener((v, event) -> {
            // Fires on ACTION_UP, so one tap starts the search once, not on both down and up.
            if (event.getAction() == MotionEvent.ACTION_UP && callBack != null) {
                callBack.onStartSearch();
                callBack.onHistoryShow();
            }
            // Returning false lets the EditText handle the touch too, so it still takes focus and
            // places the cursor.
            return false;
        });
        binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.actionEmptyBtn.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                // Only a focused field reports text; setText on an unfocused field sends no
                // suggestion request, while the clear button on a focused field reports "".
                if (callBack != null && binding.searchTextView.hasFocus()) {
                    callBack.onSuggestSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            // A physical Enter key counts only on ACTION_DOWN, so its key-up does not confirm a
            // second time.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                completeSearch();
                // Returning true marks the action as handled.
                return true;
            }
            return false;
        });
        binding.actionEmptyBtn.setOnClickListener(v -> binding.searchTextView.setText(""));
        binding.actionBarcodeBtn.setOnClickListener(v -> {
            if (callBack != null) callBack.onStartBarCodeSearch();
        });
        binding.iconSearch.setOnClickListener(v -> completeSearch());
    }

    /**
     * Confirms the typed text as a search.
     */
    public void completeSearch() {
        // Sends the raw text, untrimmed and possibly empty; trimming and the empty check are left
        // to the listener.
        String pattern = binding.searchTextView.getText().toString();
        if (callBack != null) callBack.onCompleteSearch(pattern);
    }



    /**
     * Puts the focus in the box, for typing.
     */
    public void startEditing() {
        // Only moves the focus; onStartSearch and onHistoryShow come from a touch, not from this.
        binding.searchTextView.requestFocus();
    }

    /**
     * Ends editing and empties the box.
     */
    public void cancelEditing() {
        // Text is emptied while the field may still have focus, so "" can reach onSuggestSearch
        // before the focus goes.
        binding.searchTextView.setText("");
        endEditing();
    }

    /**
     * Ends editing, keeping the text.
     */
    public void endEditing() {
        // Losing focus runs the focus listener, which reports onFocusChanged(false) and
        // onHistoryHide.
        binding.searchTextView.clearFocus();
        hideKeyboard();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchTextView.getWindowToken(), 0);
        }
    }

    @Override
    public void clearFocus() {
        // Clears the inner text field's focus; super.clearFocus is not called.
        binding.searchTextView.clearFocus();
    }

    public ISPSearchCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ISPSearchCallBack callBack) {
        this.callBack = callBack;
    }

}
