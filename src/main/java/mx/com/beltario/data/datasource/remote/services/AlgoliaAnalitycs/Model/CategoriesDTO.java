/*
 * Holds a category code, its name and a count, with no behaviour of its own.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

public class CategoriesDTO {

    public String codeCategory;
    public String nameCategory;
    public Integer countRepeat;

}
