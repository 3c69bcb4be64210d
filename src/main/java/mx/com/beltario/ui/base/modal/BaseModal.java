/*
 * Dialog base with the same controller setup as the screens. It fixes a tag at creation and
 * reports that tag when the dialog goes away. The tag comes from the subclass or, when it returns
 * null, the class name. On dismiss, a parent fragment implementing ModalCallback is told first;
 * only if it does not qualify is the activity tried.
 */
package mx.com.beltario.ui.base.modal;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.base.IView;

/**
 * Abstract Base modal (dialog fragment) for all modals to implement its controller. When it is
 * dismissed, the fragment (or else the activity) that showed it hears of it through ModalCallback
 * with the modal's tag.
 *
 * @param <Controller> controller implementation.
 */
public abstract class BaseModal<Controller extends BaseController> extends DialogFragment implements IView {

    /**
     * Created once in onCreate, only if a subclass has not already set it.
     */
    protected Controller mController;

    /**
     * Set in onCreate, so getFragmentTag returns null before that.
     */
    private String mFragmentTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the fully qualified class name, for example a subclass's package plus its
        // class.
        mFragmentTag = setFragmentTag() != null ? setFragmentTag() : getClass().getName();
        if (mController == null) mController = initController();
    }

    public Controller getController() {
        return mController;
    }

    protected abstract Controller initController();

    public abstract String setFragmentTag();

    public String getFragmentTag() {
        return mFragmentTag;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // At most one receiver is notified; an activity implementing ModalCallback is skipped when
        // the parent fragment implements it too.
        if (getParentFragment() instanceof ModalCallback) {
            ((ModalCallback) getParentFragment()).onDismiss(getFragmentTag());
        } else if (getActivity() instanceof ModalCallback) {
            ((ModalCallback) getActivity()).onDismiss(getFragmentTag());
        }
    }
}
