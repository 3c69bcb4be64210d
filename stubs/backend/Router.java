// Stand-in for the shop's backend: the route table (method + path pattern -> handler).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths are matched segment by segment; "{name}" takes one segment, "{name*}" the rest of the
 * path. When several routes match, the one with the most literal segments wins.
 */
public final class Router {
    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }
    }

    /** A matched route: its handler and the path variables. */
    static final class Match {
        final Handler handler;
        final Map<String, String> vars;

        Match(Handler handler, Map<String, String> vars) {
            this.handler = handler;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler h) { return add("GET", pattern, h); }
    public Router post(String pattern, Handler h) { return add("POST", pattern, h); }
    public Router put(String pattern, Handler h) { return add("PUT", pattern, h); }
    public Router patch(String pattern, Handler h) { return add("PATCH", pattern, h); }
    public Router delete(String pattern, Handler h) { return add("DELETE", pattern, h); }
    public Router head(String pattern, Handler h) { return add("HEAD", pattern, h); }

    public synchronized Router add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
        return this;
    }

    /** The best route for method and path; null when none matches. HEAD falls back to GET. */
    synchronized Match find(String method, String path) {
        Match m = find0(method, path);
        if (m == null && "HEAD".equals(method)) m = find0("GET", path);
        return m;
    }

    /** True when some route has this path under another method (so the answer is 405, not 404). */
    synchronized boolean pathKnown(String path) {
        for (Route r : routes) if (match(r, split(path)) != null) return true;
        return false;
    }

    private Match find0(String method, String path) {
        String[] segs = split(path);
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Map<String, String> vars = match(r, segs);
            if (vars != null && (best == null || r.literals > best.literals)) {
                best = r;
                bestVars = vars;
            }
        }
        return best == null ? null : new Match(best.handler, bestVars);
    }

    private static Map<String, String> match(Route r, String[] segs) {
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < r.parts.length; i++) {
            String p = r.parts[i];
            if (p.startsWith("{") && p.endsWith("*}")) {
                if (i >= segs.length) return null;
                vars.put(p.substring(1, p.length() - 2), String.join("/", java.util.Arrays.copyOfRange(segs, i, segs.length)));
                return vars;
            }
            if (i >= segs.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), segs[i]);
            } else if (!p.equals(segs[i])) {
                return null;
            }
        }
        return segs.length == r.parts.length ? vars : null;
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }
}
