/*
 * Maps order status constants to Spanish display texts and looks up a constant by its text.
 */
package mx.com.beltario.data.entities.order;

public enum OrderStatusEnum {

    ON_ROUTE("En ruta"),
    ON_PROCESS("En proceso"),
    DELIVERED("Entregado"),
    CANCELED("Cancelado"),
    RETURNED("Devuelto"),
    CHECKED_VALID("Tu pedido ha sido recibido"),
    IN_PROGRESS("Estamos preparando tu pedido"),
    ON_ROUTE_V2("Tu pedido está en ruta de entrega"),
    COMPLETED("Tu pedido fue entregado"),
    RETURNED_V2("Tu pedido fue devuelto"),
    CANCELLED("Tu pedido fue cancelado"),
    CANCELLING("Tu pedido fue cancelado"),
    CHECKED_INVALID("Tu pedido fue cancelado"),
    NOT_DELIVERED("No entregado");

    private String status;

    OrderStatusEnum(String status) {
        this.status = status;
    }

    /**
     * Matches the display text rather than the constant name, ignoring case, in declaration order:
     * "tu pedido fue cancelado" returns CANCELLED, never CANCELLING or CHECKED_INVALID; null or
     * unknown text returns null.
     */
    public static OrderStatusEnum getStatusFromName(String statusName) {
        for (OrderStatusEnum orderStatus : OrderStatusEnum.values())
            if (orderStatus.status.equalsIgnoreCase(statusName)) return orderStatus;
        return null;
    }

}
