// Stand-in for the shop's backend: a group of routes, registered in Routes.ALL.
package backend;

/** A class of routes; register(router) adds its paths with router.get/post/put/patch/delete/head. */
public interface RouteSet {
    void register(Router router);
}
