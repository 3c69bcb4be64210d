/*
 * Groups order entries with their tax-inclusive total and declares no accessors.
 */
package mx.com.beltario.data.entities.order;

import java.util.List;

import mx.com.beltario.data.entities.product.BasePriceEntity;

public class OrderGroupEntity {

    List<OrderEntryEntity> entries;
    private BasePriceEntity totalPriceWithTax;

}
