/*
 * Runs fragment transactions on one FragmentManager: it returns to an existing back-stack entry by
 * tag when possible, and otherwise replaces or adds the fragment in a container. The main
 * container id is optional; the basic loaders do nothing without it, and getCurrentFragment needs
 * it. It also shows BaseModal dialogs and does not show a second copy of one that is already
 * visible.
 */
package mx.com.beltario.ui.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mx.com.beltario.ui.base.modal.BaseModal;
import mx.com.beltario.ui.search.results.SearchResultsFragment;

public class FragmentController {

    private FragmentManager mFragmentManager;
    /**
     * Null until set by the constructor or the setter; getCurrentFragment unboxes it and throws
     * NullPointerException while it is null.
     */
    private Integer idMainContainer = null;

    public FragmentController(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public FragmentController(FragmentManager fragmentManager, Integer idMainContainer) {
        this.mFragmentManager = fragmentManager;
        this.idMainContainer = idMainContainer;
    }

    public void setIdMainContainer(Integer idMainContainer) {
        this.idMainContainer = idMainContainer;
    }

    /**
     * Both basic loaders do the same thing: they load into the main container with FADE and
     * silently return when it is unset.
     */
    public void loadBasicFragment(BaseFragment baseFragment, boolean isAddBackStack) {
        if (idMainContainer != null) {
            loadFragment(baseFragment, idMainContainer, TransitionEnum.FADE, isAddBackStack);
        }
    }

    public void loadRmBasicFragment(BaseFragment baseFragment, boolean isAddBackStack) {
        if (idMainContainer != null) {
            loadFragment(baseFragment, idMainContainer, TransitionEnum.FADE, isAddBackStack);
        }
    }

    public void loadFragment(BaseFragment baseFragment, int idContainer, TransitionEnum transitionEnum, boolean isAddBackStack) {
        // The pop lookup uses setFragmentTag() directly, while replace, add and addToBackStack
        // below use getFragmentTag(), the value BaseFragment.onCreate stored.
        String tag = baseFragment.setFragmentTag();
        boolean isResumed = false;
        try {
            // Returns true only when entries above the one named tag were popped; an exception is
            // logged and treated as not resumed.
            isResumed = mFragmentManager.popBackStackImmediate(tag, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isResumed) {
            try {
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                // The choice depends on the manager's current fragments; for example, with [home,
                // SearchResultsFragment] and tag "ProductDetailFragment", index 1 matches, so the
                // detail is added over the results and does not replace them.
                if (mFragmentManager.getFragments().size() > 0) {
                    if (tag.contentEquals("ProductDetailFragment")) {
                        if (mFragmentManager.getFragments().size() > 1) {
                            if (mFragmentManager.getFragments().get(1) instanceof SearchResultsFragment) {
                                fragmentTransaction.add(idContainer, baseFragment, baseFragment.getFragmentTag());
                            } else {
                                fragmentTransaction.replace(idContainer, baseFragment, baseFragment.getFragmentTag());
                            }
                        } else {
                            fragmentTransaction.replace(idContainer, baseFragment, baseFragment.getFragmentTag());
                        }
                    } else {
                        fragmentTransaction.replace(idContainer, baseFragment, baseFragment.getFragmentTag());
                    }
                } else {
                    fragmentTransaction.replace(idContainer, baseFragment, baseFragment.getFragmentTag());
                }
                if (isAddBackStack) {
                    // The back-stack entry name matches the tag passed to replace or add, so a
                    // later load can return to it by name.
                    fragmentTransaction.addToBackStack(baseFragment.getFragmentTag());
                }

                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void popFragment() {
        mFragmentManager.popBackStackImmediate();
    }

    public BaseFragment getCurrentFragment() {
        // Returns null when the container is empty; a fragment there that is not a BaseFragment
        // throws ClassCastException.
        return (BaseFragment) mFragmentManager.findFragmentById(idMainContainer);
    }

    public BaseFragment getFragmentById(int resourceId) {
        return (BaseFragment) mFragmentManager.findFragmentById(resourceId);
    }

    public void showModalFragment(BaseModal baseModal) {
        // Looks up by the modal's stored tag but shows it under setFragmentTag(); when one is
        // found, that existing instance is reused and the argument is ignored.
        BaseModal baseModalFragment = (BaseModal) mFragmentManager.findFragmentByTag(baseModal.getFragmentTag());
        if (baseModalFragment == null) {
            baseModal.show(mFragmentManager, baseModal.setFragmentTag());
        } else {
            // An already visible modal is left alone, so repeated calls do not stack copies.
            if (!baseModalFragment.isVisible()) {
                baseModalFragment.show(mFragmentManager, baseModalFragment.setFragmentTag());
            }
        }
    }


}
