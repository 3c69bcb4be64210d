/*
 * Drives a panel of four sort-option text views inside a given view and reports the chosen sort
 * code to a listener. The two-argument constructor wires fixed options whose codes come from
 * SearchOrderEnum and tracks the last selection in beforeOrderView. The three-argument one
 * relabels the same views from a list of SortEntity objects and maps a tapped label back to its
 * code. In both paths a tap highlights the chosen view with black_14, sets the others to white,
 * hides the panel and calls searchProductsOrdered. The panel starts hidden, and
 * visibilityFilterOptions toggles it.
 */
package mx.com.beltario.ui.controls.orderesults;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.SortEntity;
import mx.com.beltario.ui.search.results.SearchOrderEnum;

public class OrderResultsController {
    private View view;
    private ViewGroup layoutOrderOptions;
    private TextView priceDescOrder;
    private TextView priceAscOrder;
    private TextView alphabeticDescOrder;
    private TextView alphabeticAscOrder;
    /**
     * Last option picked on the fixed-code path, so initOrderSelected can set just that one view
     * back to white. The entity-based path does not use it.
     */
    private TextView beforeOrderView;
    private IOrderResultsControllerListener listener;

    /**
     * Options given to the three-argument constructor; null when the two-argument one is used.
     */
    private List<SortEntity> sortEntities;

    public OrderResultsController(View view, IOrderResultsControllerListener listener){
        this.view = view;
        this.listener = listener;
        initViews();
    }

    public OrderResultsController(View view, IOrderResultsControllerListener listener, List<SortEntity> entities ) {
        this.view = view;
        this.listener = listener;
        sortEntities = entities;
        initViewsUpgrade();
    }

    /**
     * Does nothing when view or the list is null, which leaves every view field null. Entities are
     * assigned to the four views by list position, not by code: the first goes to the
     * price-descending view, the second to price-ascending, and so on. Entries past the fourth are
     * ignored. With fewer than four, the remaining views keep their layout text and get no click
     * listener.
     */
    private void initViewsUpgrade() {
        if (view == null || sortEntities == null)
            return;

        layoutOrderOptions = view.findViewById(R.id.layout_orders);
        layoutOrderOptions.setVisibility(View.GONE);
        priceDescOrder = view.findViewById(R.id.tv_order_price_desc);
        priceAscOrder = view.findViewById(R.id.tv_order_price_asc);
        alphabeticDescOrder = view.findViewById(R.id.tv_order_alphabetic_desc);
        alphabeticAscOrder = view.findViewById(R.id.tv_order_alphabetic_asc);

        // Removes the first entry with code "relevance" from the list passed in, which is the same
        // object the caller holds. Breaking right after the removal keeps the for-each loop from
        // using its iterator again, which would throw ConcurrentModificationException. Example:
        // codes [relevance, a, b] leave two entries, so only the first two views are labeled.
        for (SortEntity sortEntity : sortEntities){
            if ("relevance".equals(sortEntity.getCode())) {
                sortEntities.remove(sortEntity);
                break;
            }
        }

        // count is the position among the remaining entries and picks which view receives each
        // entity.
        int count = 0;
        for (SortEntity sortEntity : sortEntities){
            if (count == 0) {
                priceDescOrder = view.findViewById(R.id.tv_order_price_desc);
                priceDescOrder.setText(sortEntity.getName());
                priceDescOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // All four views are referenced here; each is looked up before the loop,
                        // so fewer than four entities leaves none of them null.
                        priceDescOrder.setBackgroundColor(view.getContext().getColor(R.color.black_14));
                        priceAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        layoutOrderOptions.setVisibility(View.GONE);
                        // The text the view shows is mapped back to its code, so tapping a view
                        // labeled with an entity's name sends that entity's code.
                        if (listener != null)
                            listener.searchProductsOrdered( getSorCodeWitnName(priceDescOrder.getText().toString()));
                    }
                });
            }
            if (count == 1){
                priceAscOrder = view.findViewById(R.id.tv_order_price_asc);
                priceAscOrder.setText(sortEntity.getName());
                priceAscOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        priceDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        priceAscOrder.setBackgroundColor(view.getContext().getColor(R.color.black_14));
                        alphabeticDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        layoutOrderOptions.setVisibility(View.GONE);
                        if (listener != null)
                            listener.searchProductsOrdered( getSorCodeWitnName(priceAscOrder.getText().toString()));
                    }
                });
            }

            if (count == 2){
                alphabeticDescOrder = view.findViewById(R.id.tv_order_alphabetic_desc);
                alphabeticDescOrder.setText(sortEntity.getName());
                alphabeticDescOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        priceDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        priceAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticDescOrder.setBackgroundColor(view.getContext().getColor(R.color.black_14));
                        alphabeticAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        layoutOrderOptions.setVisibility(View.GONE);
                        if (listener != null)
                            listener.searchProductsOrdered(getSorCodeWitnName(alphabeticDescOrder.getText().toString()));
                    }
                });
            }

            if (count == 3){
                alphabeticAscOrder = view.findViewById(R.id.tv_order_alphabetic_asc);
                alphabeticAscOrder.setText(sortEntity.getName());
                alphabeticAscOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        priceDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        priceAscOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticDescOrder.setBackgroundColor(view.getContext().getColor(R.color.white));
                        alphabeticAscOrder.setBackgroundColor(view.getContext().getColor(R.color.black_14));
                        layoutOrderOptions.setVisibility(View.GONE);
                        if (listener != null)
                            listener.searchProductsOrdered(getSorCodeWitnName(alphabeticAscOrder.getText().toString()));
                    }
                });
            }

            // Incremented for every entity, so each of the four branches above runs at most once.
            count++;
        }
    }

    /**
     * Linear search by display name that returns the first matching code. If two entities share a
     * name, the first one's code is returned; an unknown name or a null list yields an empty
     * string.
     */
    private String getSorCodeWitnName(String name) {
        if (sortEntities != null) {
            for (SortEntity sortEntity : sortEntities) {
               if (name.equals( sortEntity.getName())){
                   return sortEntity.getCode();
               }
            }
        }

        return  "";
    }

    /**
     * Fixed path: all four views share ordersClickListener, which tells them apart by reference.
     * Does nothing when view is null.
     */
    private void initViews() {
        if (view != null){
            layoutOrderOptions = view.findViewById(R.id.layout_orders);
            layoutOrderOptions.setVisibility(View.GONE);

            priceDescOrder = view.findViewById(R.id.tv_order_price_desc);
            priceDescOrder.setOnClickListener(ordersClickListener);
            priceAscOrder = view.findViewById(R.id.tv_order_price_asc);
            priceAscOrder.setOnClickListener(ordersClickListener);
            alphabeticDescOrder = view.findViewById(R.id.tv_order_alphabetic_desc);
            alphabeticDescOrder.setOnClickListener(ordersClickListener);
            alphabeticAscOrder = view.findViewById(R.id.tv_order_alphabetic_asc);
            alphabeticAscOrder.setOnClickListener(ordersClickListener);
        }
    }

    /**
     * Compares the clicked view by reference with the four fields to choose the SearchOrderEnum
     * code. If none matches, the listener is still called, with an empty code.
     */
    private View.OnClickListener ordersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String codeOrderBy = "";
            if(view == priceAscOrder){
                // initOrderSelected hides the panel and moves the highlight before the code is
                // reported.
                initOrderSelected(priceAscOrder);
                codeOrderBy = SearchOrderEnum.PRICE_ASC.code;
            }
            else
            if(view == priceDescOrder){
                initOrderSelected(priceDescOrder);
                codeOrderBy = SearchOrderEnum.PRICE_DESC.code;
            }
            else
            if(view == alphabeticAscOrder){
                initOrderSelected(alphabeticAscOrder);
                codeOrderBy = SearchOrderEnum.ALPHABETIC_ASC.code;
            }
            else
            if(view == alphabeticDescOrder){
                initOrderSelected(alphabeticDescOrder);
                codeOrderBy = SearchOrderEnum.ALPHABETIC_DESC.code;
            }
            if (listener != null)
                listener.searchProductsOrdered(codeOrderBy);

        }
    };
    /**
     * Switches between VISIBLE and GONE; any other state, such as INVISIBLE, is treated as not
     * visible and becomes VISIBLE. Needs layoutOrderOptions to have been set by one of the init
     * paths.
     */
    public void visibilityFilterOptions(){
        if ( layoutOrderOptions.getVisibility() == View.VISIBLE )
            layoutOrderOptions.setVisibility(View.GONE);
        else
            layoutOrderOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Sets only the previously selected view back to white, then highlights the new one and
     * remembers it. On the first pick beforeOrderView is null, so nothing is reset.
     */
    private void initOrderSelected(TextView orderSelected){
        layoutOrderOptions.setVisibility(View.GONE);
        if(beforeOrderView != null) beforeOrderView.setBackgroundColor(view.getContext().getColor(R.color.white));
        orderSelected.setBackgroundColor(view.getContext().getColor(R.color.black_14));
        beforeOrderView = orderSelected;
    }
}
