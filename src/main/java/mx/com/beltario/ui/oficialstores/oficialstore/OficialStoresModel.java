/*
 * Row item for the store list, holding either a section header or a store. getType decides the
 * kind: a non-empty titleSection makes it a HeaderCell and anything else a StoreCell, so store
 * rows must be built with an empty section title. The whole object is serialized to JSON when a
 * store is tapped.
 */
package mx.com.beltario.ui.oficialstores.oficialstore;

import android.text.TextUtils;

public class OficialStoresModel {
    private String jsonStore;
    private String imageStore;
    private String titleStore;
    private String titleSection;

    public OficialStoresModel(String jsonStore, String imageStore, String titleStore, String titleSection) {
        this.jsonStore = jsonStore;
        this.imageStore = imageStore;
        this.titleStore = titleStore;
        this.titleSection = titleSection;
    }

    public int getType(){
        return !TextUtils.isEmpty(this.titleSection) ? OficialStoresFragment.HeaderCell : OficialStoresFragment.StoreCell;
    }

    public String getJsonStore() {
        return jsonStore;
    }

    public String getImageStore() {
        return imageStore;
    }

    public String getTitleStore() {
        return titleStore;
    }

    public String getTitleSection() {
        return titleSection;
    }
}
