// Stand-in for the shop's backend (the REST API behind data/datasource/remote/services): one route handler.
package backend;

/** Answers one request. */
@FunctionalInterface
public interface Handler {
    Reply handle(Req req) throws Exception;
}
