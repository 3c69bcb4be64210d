/*
 * Shows a read-only field that opens a selection dialog over items, or a one-row message dialog
 * while the error flag is set. setItems fills the field from the current selection or the first
 * item, and each open syncs the adapter's highlighted code, mode and color before showing. A row
 * tap only stores a pending choice; the select button commits it through setSelectedElement and
 * notifies callBackListener, while cancel puts back the highlight captured at open. Any button
 * click clears the pending choice and cancels the dialog.
 */
package mx.com.beltario.ui.controls.listelementsmodal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ListElementsEntity;

/**
 * Field control that opens a dialog for picking one entry from items. The dialog is built on first
 * open and reused until setItems or hasError discards it.
 */
public class ListElementsModal extends LinearLayout {

    View layoutButtons;
    Button okButton;
    Button cancelButton;
    ImageButton closeButton;
    TextView title;
    /**
     * Null means the next showListDialog must build a fresh dialog and adapter from the current
     * items and error state.
     */
    private AlertDialog dialog;
    private EditText editText;
    public TextInputLayout textInputLayout;
    private String titleHeader;
    private LayoutInflater inflater;
    private String hintInputLayout;
    private List<ListElementsEntity> items;
    private ListElementsEntity selectedElement;
    /**
     * Choice pending from a row tap; committed only on select, and reset to null after any button
     * click.
     */
    private ListElementsEntity tempSelectedElement;
    private Integer posZeroColor;
    private IListElementsOnClickListener callBackListener;
    private ListElementsSelectedModeEnum selectedModeEnum = ListElementsSelectedModeEnum.LIST_MODE;
    private boolean deleteFirstItem = false;
    private boolean isCodeViewRequired = false;

    /**
     * While true, opening shows messageError in a single row with no selection buttons.
     */
    private boolean hasError = false;
    ListElementsAdapter listElementsAdapter;
    /**
     * Highlighted code captured when the dialog opens, reapplied to the adapter on cancel;
     * setCodeSelected also writes it.
     */
    String codeSelected;
    private String messageError;

    /**
     * Code-only constructor runs the same inflation and view lookup as initComponent.
     */
    public ListElementsModal(Context context) {
        super(context);

        // requireNonNull throws at construction if the context gives no inflater service.
        this.inflater = (LayoutInflater) Objects.requireNonNull(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        inflater.inflate(R.layout.control_list_elements, this, true);
        initView();
    }

    public ListElementsModal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(context);
    }

    private void initComponent(Context context) {
        this.inflater = (LayoutInflater) Objects.requireNonNull(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        inflater.inflate(R.layout.control_list_elements, this, true);
        initView();
    }

    private IListElementsOnClickListener onClickListener = new IListElementsOnClickListener() {
        @Override
        public void onElementClick(ListElementsEntity element) {
            tempSelectedElement = element;
            // In spinner modes there is no confirm button, so a tap selects immediately
            if (selectedModeEnum == ListElementsSelectedModeEnum.SPINNER_MODE || selectedModeEnum == ListElementsSelectedModeEnum.SPINNER_WITHOUT_TITLE) {
                // Passing okButton sends the tap down the select_btn branch, so spinner taps
                // commit exactly as pressing select does.
                clickListener.onClick(okButton);
            }
        }
    };

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.select_btn) {
                // Updates the field text and codeSelected before the callback fires; if nothing is
                // pending, this clears the field and the callback is skipped.
                ListElementsModal.this.setSelectedElement(tempSelectedElement);
                if (ListElementsModal.this.selectedElement != null && callBackListener != null) {
                    callBackListener.onElementClick(ListElementsModal.this.selectedElement);
                }
            }
            if (v.getId() == R.id.cancel_btn) {
                // Undoes any highlight change made by rows tapped before cancelling; the adapter
                // exists because this button only exists after it is built.
                listElementsAdapter.setCodeSelected(codeSelected);
            }
            // Cleared so the next open reseeds the pending choice from selectedElement.
            tempSelectedElement = null;
            if (ListElementsModal.this.dialog != null) {
                dialog.cancel();
            }
        }
    };

    public void initView() {
        editText = findViewById(R.id.editText_selected);
        textInputLayout = findViewById(R.id.inputlayout_list);

        this.setClickable(true);
        this.setOnClickListener(
                view -> {
                    showListDialog();
                });
    }

    /**
     * Reinstalls the same open-dialog listener that initView sets.
     */
    public void activateOnClickListener() {
        this.setOnClickListener(
                view -> {
                    showListDialog();
                });
    }

    private void showListDialog() {
        if (!hasError) {
            // With zero or one item a tap does nothing, which matches initControl hiding the arrow
            // icon in that case.
            if(items!=null && items.size()>1) {
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(getContext()).create();
                    View dialogView = inflater.inflate(R.layout.control_list_elements_dialog, null);
                    dialog.setView(dialogView);
                    title = dialogView.findViewById(R.id.title_list);
                    title.setText(getTitleHeader());
                    cancelButton = dialogView.findViewById(R.id.cancel_btn);
                    cancelButton.setOnClickListener(clickListener);
                    okButton = dialogView.findViewById(R.id.select_btn);
                    okButton.setOnClickListener(clickListener);

                    RecyclerView rvList = dialogView.findViewById(R.id.recycler_list);
                    rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    // With deleteFirstItem, items [A, B, C] give the adapter [B, C]; the flag is
                    // read only here, when the dialog is built.
                    if (isDeleteFirstItem()) {
                        listElementsAdapter = new ListElementsAdapter(getContext(), removeFirstItem(), onClickListener, isCodeViewRequired,false);
                    } else {
                        listElementsAdapter = new ListElementsAdapter(getContext(), items, onClickListener, isCodeViewRequired,false);
                    }

                    rvList.setAdapter(listElementsAdapter);
                }
                // Runs on every open so a mode set after the dialog was built still applies.
                refreshView();

                if (selectedElement != null) {
                    listElementsAdapter.setCodeSelected(selectedElement.getCode());
                } else {
                    listElementsAdapter.setCodeSelected(null);
                }
                // Seeds the pending choice so pressing select without tapping a row recommits the
                // current element.
                tempSelectedElement = selectedElement;
                listElementsAdapter.setSelectedModeEnum(selectedModeEnum);
                listElementsAdapter.setPosZeroColor(posZeroColor);
                // Snapshot taken after the highlight sync, for restoring on cancel.
                codeSelected = listElementsAdapter.getCodeSelected();
                listElementsAdapter.notifyDataSetChanged();
                dialog.show();
            }
        } else{
            // Error dialog hides the select and cancel buttons and shows a close button, whose
            // click falls through clickListener to just clear and cancel.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(getContext()).create();
                View dialogViewError = inflater.inflate(R.layout.control_list_elements_dialog, null);
                dialog.setView(dialogViewError);
                title = dialogViewError.findViewById(R.id.title_list);
                title.setText(getTitleHeader());
                layoutButtons = dialogViewError.findViewById(R.id.linearLayout_buttons);
                layoutButtons.setVisibility(View.GONE);
                closeButton = dialogViewError.findViewById(R.id.modal_button_close);
                closeButton.setOnClickListener(clickListener);
                closeButton.setVisibility(View.VISIBLE);

                // Single placeholder row with an empty code whose name carries messageError.
                ListElementsEntity hasErrorElement = new ListElementsEntity();
                hasErrorElement.setCode("");
                hasErrorElement.setName(messageError);

                List<ListElementsEntity> hasErrorItems = new ArrayList<>();
                hasErrorItems.add(hasErrorElement);

                RecyclerView rvList = dialogViewError.findViewById(R.id.recycler_list);
                rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                listElementsAdapter = new ListElementsAdapter(getContext(), hasErrorItems, onClickListener, isCodeViewRequired, hasError);

                rvList.setAdapter(listElementsAdapter);
            }
            listElementsAdapter.setPosZeroColor(posZeroColor);
            listElementsAdapter.notifyDataSetChanged();
            dialog.show();

            // Window attributes are set after show on every open: pinned to the top at 30% of the
            // screen height, e.g. 2000 px gives 600 px.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.TOP;

            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int desiredHeight = (int) (screenHeight * 0.3);

            windowParams.height = desiredHeight;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Builds a new list from index 1 onward without changing items; it is empty when items is null
     * or has fewer than two entries.
     */
    private List<ListElementsEntity> removeFirstItem() {
        List<ListElementsEntity> finalList = new ArrayList<>();
        if (items != null && items.size() > 1) {
            for (int i = 1; i < items.size(); i++) {
                finalList.add(items.get(i));
            }
        }
        return finalList;
    }

    /**
     * Spinner modes hide both buttons because a tap commits directly; SPINNER_WITHOUT_TITLE also
     * hides the title. Needs the dialog views already looked up.
     */
    private void refreshView() {
        switch (selectedModeEnum) {
            case SPINNER_MODE:
                title.setVisibility(VISIBLE);
                okButton.setVisibility(GONE);
                cancelButton.setVisibility(GONE);
                break;
            case SPINNER_WITHOUT_TITLE:
                title.setVisibility(GONE);
                okButton.setVisibility(GONE);
                cancelButton.setVisibility(GONE);
                break;
            case LIST_MODE:
                title.setVisibility(VISIBLE);
                okButton.setVisibility(VISIBLE);
                cancelButton.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Always sets the hint; with null items nothing else happens, and with an empty list the text
     * is left as is.
     */
    private void initControl() {
        textInputLayout.setHint(getHintInputLayout());
        if (items != null) {
            if (selectedElement == null) {
                if (items.size() > 0) {
                    // Defaults to the first item but writes its name directly, so no code prefix
                    // is shown and codeSelected is not updated here.
                    selectedElement = items.get(0);
                    editText.setText(items.get(0).getName());
                }
            } else {
                editText.setText(selectedElement.getName());
            }
            // Dropdown arrow shown only when the dialog can actually open, i.e. two or more items.
            if (items.size() > 1) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icono_arrow_down, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    public List<ListElementsEntity> getItems() {
        return items;
    }

    /**
     * Dropping the dialog makes the next open rebuild the adapter from the new list; an existing
     * selectedElement is kept as is.
     */
    public void setItems(List<ListElementsEntity> items) {
        this.items = items;
        this.dialog = null;
        initControl();
    }

    public String getTitleHeader() {
        return titleHeader;
    }

    public void setTitleHeader(String titleHeader) {
        this.titleHeader = titleHeader;
    }

    public ListElementsEntity getSelectedElement() {
        return selectedElement;
    }

    /**
     * With isCodeViewRequired the text is code plus name, e.g. code "12", name "North" gives "12
     * North", except code "00", which shows the name alone.
     */
    public void setSelectedElement(ListElementsEntity selectedElement) {
        this.selectedElement = selectedElement;
        if (selectedElement != null) {
            if(isCodeViewRequired) {
                if(selectedElement.getCode().equals("00")){
                    editText.setText(selectedElement.getName());
                } else {
                    editText.setText(selectedElement.getCode() + " " + selectedElement.getName());
                }
            } else{
                editText.setText(selectedElement.getName());
            }
            // Keeps the adapter's highlight and the cancel snapshot in step with the committed
            // element.
            setCodeSelected(selectedElement.getCode());
        } else {
            editText.setText("");
            setCodeSelected(null);
        }
    }

    public String getHintInputLayout() {
        return hintInputLayout;
    }

    public void setHintInputLayout(String hintInputLayout) {
        this.hintInputLayout = hintInputLayout;
    }

    /**
     * Pushes to the adapter only once it has been built; before that, the first open derives the
     * highlight from selectedElement.
     */
    public void setCodeSelected(String idSelected) {
        this.codeSelected = idSelected;
        if (listElementsAdapter != null) {
            listElementsAdapter.setCodeSelected(idSelected);
        }
    }

    /**
     * Also reapplied to the adapter on every open.
     */
    public void setPosZeroColor(Integer posZeroColor) {
        this.posZeroColor = posZeroColor;
        if (listElementsAdapter != null) {
            listElementsAdapter.setPosZeroColor(posZeroColor);
        }
    }

    public IListElementsOnClickListener getCallBackListener() {
        return callBackListener;
    }

    public void setCallBackListener(IListElementsOnClickListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public ListElementsSelectedModeEnum getSelectedModeEnum() {
        return selectedModeEnum;
    }

    /**
     * Takes effect on the next open, through refreshView and the adapter.
     */
    public void setSelectedModeEnum(ListElementsSelectedModeEnum selectedModeEnum) {
        this.selectedModeEnum = selectedModeEnum;
    }

    public boolean isDeleteFirstItem() {
        return deleteFirstItem;
    }

    /**
     * Read only when the dialog is built, so changing it afterwards has no effect until setItems
     * or hasError drops the dialog.
     */
    public void setDeleteFirstItem(boolean deleteFirstItem) {
        this.deleteFirstItem = deleteFirstItem;
    }

    /**
     * Writes the field text itself, not the hint, and leaves selectedElement unchanged.
     */
    public void setPlaceholder(String text) {
        editText.setText(text);
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    /**
     * Affects later setSelectedElement text and any adapter built afterwards.
     */
    public void setIsCodeViewRequired(boolean isCodeViewRequired) {
        this.isCodeViewRequired = isCodeViewRequired;
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    /**
     * Dropping the dialog forces the next open to rebuild in the matching mode; clearing the error
     * also empties messageError.
     */
    public void hasError(boolean hasError) {
        this.hasError = hasError;
        this.dialog = null;
        if (!hasError){
            this.messageError = "";
        }
    }

    /**
     * Read only when the error dialog is built, so set it before hasError(true) or before the
     * first open in error mode.
     */
    public void setMessageError(String message){
        this.messageError = message;
    }

    // Children never receive touches; the whole control acts as one clickable field
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }
}
