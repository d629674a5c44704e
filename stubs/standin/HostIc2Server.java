// Stand-in for an outside service: the Global Blue IC2 tax-free service's session calls (JSON and form posts over
// HTTP) on 127.0.0.1. It gives a session token to the account it knows and a hub connection id to a holder of one of
// its tokens.
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Started by a job's {@code servers} key: it points the host lists of auth methods {@code GLOBAL_BLUE} and
 * {@code GLOBAL_BLUE_HS} (the session hub) at itself. The account it knows is config {@code Ic2.UserName} and
 * {@code Ic2.Password} (default {@code GB-ACCESS} and {@code x}), config {@code Ic2.LockedUser} names a locked one;
 * another gets HTTP 401, and a hub call without a token it gave gets HTTP 403. Everything it receives and answers is printed.
 */
public class HostIc2Server implements Closeable {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer _server;
    /** The session tokens it gave. */
    private final Set<String> _tokens = ConcurrentHashMap.newKeySet();

    public HostIc2Server() throws IOException {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/ic2/api/UserAuthentication/RequestSessionToken", this::sessionToken);
        _server.createContext("/ic2/chat/negotiate", this::negotiate);
        _server.start();
        String address = "http://127.0.0.1:" + _server.getAddress().getPort() + "/ic2";
        HostConfig.set("HostList.GLOBAL_BLUE", address);
        HostConfig.set("HostList.GLOBAL_BLUE_HS", address);
    }

    @Override
    public void close() {
        _server.stop(0);
    }

    /** A token for the account it knows, valid for the lifetime asked. */
    private void sessionToken(HttpExchange argExchange) throws IOException {
        JsonNode request = JSON.readTree(argExchange.getRequestBody());
        System.out.println("  ic2 received session token request of " + request.path("Username").asText());
        if (!HostConfig.get("Ic2.UserName", "GB-ACCESS").equals(request.path("Username").asText())
                && !request.path("Username").asText().equals(HostConfig.get("Ic2.LockedUser"))
                || !HostConfig.get("Ic2.Password", "x").equals(request.path("Password").asText())) {
            answer(argExchange, 401, "{\"status\":401,\"statusText\":\"Unknown account\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        _tokens.add(token);
        // user status 0 an active account, 2000 a locked one (config Ic2.LockedUser)
        boolean locked = request.path("Username").asText().equals(HostConfig.get("Ic2.LockedUser"));
        answer(argExchange, 200, JSON.createObjectNode().put("Token", token).put("UserStatusCode", locked ? 2000 : 0).toString());
    }

    /** A hub connection id for the group and sender posted, to a holder of one of its tokens. */
    private void negotiate(HttpExchange argExchange) throws IOException {
        String body = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = argExchange.getRequestHeaders().getFirst("GB-SessionToken");
        System.out.println("  ic2 received negotiate: " + body);
        if (token == null || !_tokens.contains(token)) {
            answer(argExchange, 403, "{\"status\":403,\"statusText\":\"No valid session token\"}");
            return;
        }
        answer(argExchange, 200, JSON.createObjectNode().put("connectionId", UUID.randomUUID().toString()).toString());
    }

    private static void answer(HttpExchange argExchange, int argStatus, String argBody) throws IOException {
        System.out.println("  ic2 answers " + argStatus + ": " + argBody);
        byte[] bytes = argBody.getBytes(StandardCharsets.UTF_8);
        argExchange.getResponseHeaders().set("Content-Type", "application/json");
        argExchange.sendResponseHeaders(argStatus, bytes.length);
        try (OutputStream out = argExchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
