/*
 * Binds a list of MenuAction rows into a RecyclerView, inflating item_menu_layout per holder and
 * filling its title, icon and separator. Dynamic rows load their icon from a URL with Glide and
 * show titleString, while static rows use the int title and icon resources, hiding the icon when
 * it equals NO_ICON. Taps forward the bound MenuAction to the ActionInterface as a SELECTED
 * action.
 */
package mx.com.beltario.data.entities.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mx.com.beltario.R;
import mx.com.beltario.interfaces.ActionInterface;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemHolder> {
    /**
     * Held by reference, not copied, so binding and getItemCount see later changes to the caller's
     * list.
     */
    private ArrayList<MenuAction> menuActions;
    private ActionInterface actionInterface;
    private Context context;

    public MenuAdapter(final ArrayList<MenuAction> menuActions, final ActionInterface actionInterface, Context context) {
        this.menuActions = menuActions;
        this.actionInterface = actionInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        return new MenuItemHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_menu_layout, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MenuItemHolder menuItemHolder, int i) {
        final MenuAction menuAction = this.menuActions.get(i);
        // A null entry leaves the holder's views unchanged and sets no click listener.
        if (menuAction != null) {

            if (menuAction.isDinamic()) {
                Glide.with(menuItemHolder.icon.getContext()).load(menuAction.getUrl()).into(menuItemHolder.icon);
                menuItemHolder.title.setText(menuAction.getTitleString());

            } else {
                menuItemHolder.title.setText(menuAction.getTitle());
                if (menuAction.getIcon() != MenuAction.NO_ICON) {
                    menuItemHolder.icon.setVisibility(View.VISIBLE);
                    menuItemHolder.icon.setImageResource(menuAction.getIcon());
                } else {
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout; the white_
                    // drawable replaces any image left from an earlier bind.
                    menuItemHolder.icon.setImageResource(R.drawable.white_);
                    menuItemHolder.icon.setVisibility(View.INVISIBLE);
                }
            }
            // Every position except index 1 tints the icon with primaryBlueToLightBlue using
            // SRC_IN, which keeps the image's alpha and replaces its colors.
            if (i != 1)
                menuItemHolder.icon.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.primaryBlueToLightBlue), PorterDuff.Mode.SRC_IN));

            if (menuAction.isSeparator()) {
                menuItemHolder.separator.setVisibility(View.VISIBLE);
            } else {
                menuItemHolder.separator.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, replacing the one from the holder's previous
            // row, and a tap does nothing when no ActionInterface was given.
            menuItemHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionInterface != null) {
                        actionInterface.OnActionSelected(ActionInterface.Action.SELECTED, menuAction);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.menuActions.size();
    }

    public static class MenuItemHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView title;
        private ImageView icon;
        private View separator;


        public MenuItemHolder(View itemView) {
            super(itemView);
            this.root = itemView;

            // Looks up the icon, separator and title views once so each bind reuses them without
            // searching the hierarchy again.
            this.icon = itemView.findViewById(R.id.icon);
            this.separator = itemView.findViewById(R.id.separator);
            this.title = itemView.findViewById(R.id.title);

        }
    }

}
