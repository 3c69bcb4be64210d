// Stand-in for the shop's backend: the shop's REST API (rest/v2/fsp/...).
package backend;

/** Catalogue, users and sessions, carts, addresses, payment methods, orders, invoices, stores. */
final class ShopRoutes implements RouteSet {
    @Override
    public void register(Router r) {
    }
}
