/*
 * Lists twelve kinds of cart operation as constants; their declaration order fixes each one's
 * ordinal.
 */
package mx.com.beltario.ui.shoppingcart;

public enum OperacionesCarrito {
    OBTENER_CARRITO_PRIMERA_VEZ,
    ELIMINAR_PRODUCTO,
    AGREGAR_PRODUCTO,
    MODIFICAR_CANTIDAD,
    INCREMENTAR_CANTIDAD_BONO,
    DISMINUIR_CANTIDAD_BONO,
    AGREGAR_BONOFSP,
    ELIMINAR_BONOFSP,
    AGREGAR_CUPON,
    ELIMINAR_CUPON,
    AGREGAR_LBWS,
    ELIMINAR_LBWS
}
