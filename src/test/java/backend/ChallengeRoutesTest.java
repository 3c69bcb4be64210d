package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The proof-of-work route: a solved challenge earns a token, a wrong answer is refused. */
public class ChallengeRoutesTest {

    private Backend server;
    private String url;

    @Before
    public void start() throws Exception {
        server = Backend.start(0);
        url = server.baseUrl() + "cyf/pow";
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void solvedChallengeEarnsAToken() throws Exception {
        JsonObject challenge = call("GET", null);
        JsonObject answer = call("POST", solve(challenge, false));
        assertTrue(answer.get("success").getAsBoolean());
        assertFalse(answer.get("token").getAsString().isEmpty());
    }

    @Test
    public void wrongAnswerIsRefusedAndTheChallengeIsUsedUp() throws Exception {
        JsonObject challenge = call("GET", null);
        JsonObject wrong = solve(challenge, true);
        JsonObject answer = call("POST", wrong);
        assertFalse(answer.get("success").getAsBoolean());
        assertFalse(answer.has("token"));
        assertEquals(403, status("POST", solve(challenge, false)));
    }

    /** Solves each round as PowClient does; with {@code spoil} the last round's nonce is wrong. */
    private static JsonObject solve(JsonObject challenge, boolean spoil) throws Exception {
        String session = challenge.get("session").getAsString();
        long baseNonce = challenge.get("nonce").getAsLong();
        String prefix = "device42" + session;
        JsonArray solutions = new JsonArray();
        for (int round = 0; round < 10; round++) {
            long factor = baseNonce + round;
            boolean wrong = spoil && round == 9;
            int nonce = 0;
            while (solves(prefix + factor + nonce, factor) == wrong) {
                nonce++;
            }
            solutions.add(String.valueOf(nonce));
        }
        JsonObject body = new JsonObject();
        body.addProperty("session", session);
        body.addProperty("prefix", prefix);
        body.add("solutions", solutions);
        return body;
    }

    private static boolean solves(String preimage, long factor) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(preimage.getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, digest).mod(BigInteger.valueOf(factor)).signum() == 0;
    }

    private JsonObject call(String method, JsonObject body) throws Exception {
        HttpURLConnection connection = open(method, body);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private int status(String method, JsonObject body) throws Exception {
        return open(method, body).getResponseCode();
    }

    private HttpURLConnection open(String method, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }
}
