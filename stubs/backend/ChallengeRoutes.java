// Stand-in for the bot-challenge SDK's server (the one app/challenge/PowClient and PowChallenge
// fetch their proof-of-work parameters from and post their solutions to): it issues challenges
// and checks the solutions against the challenge it issued.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code GET /cyf/pow} issues a challenge: a session id and a base nonce, with its lifetime and
 * pacing. The client solves {@link #ROUNDS} rounds: in round r it looks for a nonce such that the
 * SHA-256 digest of {@code prefix + (baseNonce + r) + nonce}, read as a big-endian number, is a
 * multiple of {@code baseNonce + r}; its prefix ends with the session id.
 * {@code POST /cyf/pow} with {@code {"session", "prefix", "solutions": [nonce, ...]}} checks each
 * round and answers {@code {"success": true, "token"}} once, or {@code {"success": false}} for a
 * wrong answer; an unknown, used or expired session is refused with 403.
 */
final class ChallengeRoutes implements RouteSet {
    static final String PATH = "/cyf/pow";
    static final int ROUNDS = 10;
    private static final long TTL_SECONDS = 300L;
    private static final int MIN_NONCE = 50;
    private static final int NONCE_SPREAD = 50;

    private static final class Challenge {
        final long baseNonce;
        final long expiresAt;

        Challenge(long baseNonce, long expiresAt) {
            this.baseNonce = baseNonce;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Challenge> open = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.get(PATH, req -> issue());
        router.post(PATH, this::check);
    }

    private Reply issue() {
        String session = UUID.randomUUID().toString();
        long baseNonce = MIN_NONCE + random.nextInt(NONCE_SPREAD);
        open.put(session, new Challenge(baseNonce, System.currentTimeMillis() + TTL_SECONDS * 1000L));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("status", 1);
        params.put("session", session);
        params.put("ttl", TTL_SECONDS);
        params.put("nonce", baseNonce);
        params.put("delay", 100);
        params.put("budget", 20);
        params.put("timeout", 2000);
        params.put("suffix", Long.toHexString(random.nextLong()));
        return Reply.json(params);
    }

    private Reply check(Req req) throws Exception {
        JsonObject body = req.json();
        String session = body.has("session") ? body.get("session").getAsString() : "";
        // a session is answered once, right or wrong
        Challenge challenge = open.remove(session);
        if (challenge == null || challenge.expiresAt < System.currentTimeMillis()) {
            return Reply.error(403, "ChallengeError", "unknown or expired challenge");
        }
        String prefix = body.has("prefix") ? body.get("prefix").getAsString() : "";
        JsonArray solutions = body.has("solutions") ? body.getAsJsonArray("solutions") : new JsonArray();
        boolean solved = prefix.endsWith(session) && solutions.size() == ROUNDS;
        for (int r = 0; solved && r < ROUNDS; r++) {
            long factor = challenge.baseNonce + r;
            solved = digestModulo(sha256(prefix + factor + solutions.get(r).getAsString()), factor) == 0L;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", solved);
        if (solved) {
            answer.put("token", UUID.randomUUID().toString());
        }
        return Reply.json(answer);
    }

    private static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The digest read as a big-endian number, modulo divisor. */
    static long digestModulo(byte[] digest, long divisor) {
        long mod = 0L;
        for (byte b : digest) {
            mod = ((mod << 8) | (b & 0xFF)) % divisor;
        }
        return mod;
    }
}
