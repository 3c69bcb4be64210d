package mx.com.beltario.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreFragmentTest {

    @Test
    public void aSearchInTheStoresScreenListsTheMatchingPharmacies() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String stores = main.getString(R.string.title_stores);
        app.waitUntil("menu options", () -> AppStart.texts(menu.requireView()).contains(stores));
        app.tapText(stores);

        StoreFragment fragment = app.waitForFragment(StoreFragment.class);
        EditText search = fragment.requireView().findViewById(R.id.text_search);
        search.setText("Roma");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view_stores);
        app.waitUntil("stores listed", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppStart.texts(list) + "", AppStart.texts(list).contains("Roma Norte"));

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntil("all stores listed", () -> list.getAdapter().getItemCount() == AppStart.backend().store().list("stores").size());
    }
}
