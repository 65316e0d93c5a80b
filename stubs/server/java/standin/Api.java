// Stand-in backend (see Backend): the handlers of one area of the app's API.
package standin;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface Api {
    /** Every area; each registers its paths on the backend. */
    List<Api> ALL = Arrays.asList(new AppApi(), new ServicesApi(), new AccountApi(), new QuotationApi(), new FindApi(), new TradeApi(), new MoneyApi(), new HomeApi(), new MineApi());

    void register(Backend backend);

    interface Handler {
        /** Returns the answer's data (turned into JSON); throws Failure for an error code. */
        Object handle(Request request);
    }

    /** An answer with another code than 200, as the real backend gives (e.g. 424, 801). */
    class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }
}
