package mx.com.beltario.ui.controls.listelementsmodal;

import mx.com.beltario.data.entities.ListElementsEntity;

/**
 * Callback told which list element the user clicked.
 */
public interface IListElementsOnClickListener {
    void onElementClick(ListElementsEntity element);
}
