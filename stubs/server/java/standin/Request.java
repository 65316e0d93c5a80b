// Stand-in backend (see Backend): one request, its form fields and the signed-in user.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

public final class Request {
    public final String path;
    public final Map<String, String> fields = new HashMap<>();
    private final String token;
    private final State state;

    Request(RecordedRequest recorded, State state) {
        this.state = state;
        this.path = recorded.getPath();
        this.token = recorded.getHeader("Authorization");
        String contentType = recorded.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : recorded.getBody().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String field(String name) {
        return fields.get(name);
    }

    /** The user of the request's token; a request without a valid one is refused with 401. */
    public State.User user() {
        State.User user = token == null ? null : state.userOfToken(token);
        if (user == null) {
            throw new Api.Failure(401, "请先登录");
        }
        return user;
    }

    public String token() {
        return token;
    }
}
