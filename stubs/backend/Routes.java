// Stand-in for the shop's backend: the list of route classes the server registers at start.
package backend;

import java.util.Arrays;
import java.util.List;

/** The server's route list: one line per route class. */
final class Routes {
    private Routes() {
    }

    static List<RouteSet> all() {
        return Arrays.asList(
                new ContentRoutes(),
                new AccountRoutes(),
                new CatalogRoutes(),
                new CartRoutes(),
                new CheckoutRoutes(),
                new ProfileRoutes(),
                new EventRoutes(),
                new PersonalisationRoutes()
        );
    }
}
