/*
 * Shows a fixed layout for the membership instructions screen, under a navigation bar with a back
 * button and with the bottom bar visible. newInstance is the creation path. The overridden hooks
 * give BaseFragment its controller, navigation bar setup and tag. onCreateView only inflates the
 * layout, and the controller adds no behavior.
 */
package mx.com.beltario.ui.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;

public class InstructionsMembershipFragment extends BaseFragment<InstructionsMembershipController> implements IInstructionsMembershipView {

    private static final String TAG = "instructionsMembershipFragment";

    public static InstructionsMembershipFragment newInstance() {
        InstructionsMembershipFragment instructionsMembershipFragment = new InstructionsMembershipFragment();
        // The bundle stays empty, but it is still attached, so getArguments returns a bundle
        // instead of null.
        Bundle bundle = new Bundle();


        instructionsMembershipFragment.setArguments(bundle);
        return instructionsMembershipFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected InstructionsMembershipController initController() {
        return new InstructionsMembershipController(this);
    }

    @Override
    public void initNavigationBar() {
        // The menu is reset before the title and back button are set, so this screen's bar does
        // not keep items from the previous one.
        navigationBar.resetMenu();
        // The title comes from FragmentEnum's lookup for this instance, not from a string
        // resource.
        navigationBar.setTitle(FragmentEnum.getNameFromInstance(this));
        navigationBar.setBackEnabled(true);

        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_instructions_membership, container, false);
    }


}
