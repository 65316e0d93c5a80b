// Stand-in backend (see Backend): what the backend keeps in memory: users and their tokens, the SMS
// codes it has "sent", and each user's balance and lists (orders, positions, pending orders,
// coupons, messages, records).
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject data;
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private int nextUserId = 10001;

    State(JsonObject data) {
        this.data = data;
    }

    public static final class User {
        public final String userId;
        public final String mobile;
        public String password;
        public String nickname;
        public BigDecimal balance = BigDecimal.ZERO;
        /** Any other field the areas keep on a user (real name, settings, ...). */
        public final Map<String, Object> fields = new HashMap<>();
        /** The user's lists by name: "positions", "hangOrders", "coupons", "messages", ... */
        public final Map<String, List<Map<String, Object>>> lists = new ConcurrentHashMap<>();

        User(String userId, String mobile) {
            this.userId = userId;
            this.mobile = mobile;
            this.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }

        public List<Map<String, Object>> list(String name) {
            return lists.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
        }
    }

    /** "Sends" a code to the phone: a fresh random one, readable with smsCode(mobile). */
    public String sendSmsCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the phone, as a person would read it off the screen. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True once per code sent: a code is used up by a successful check. */
    public boolean checkSmsCode(String mobile, String code) {
        return code != null && smsCodes.remove(mobile, code);
    }

    public synchronized User register(String mobile, String password) {
        if (usersByMobile.containsKey(mobile)) {
            throw new Api.Failure(424, "账号已存在");
        }
        User user = new User(String.valueOf(nextUserId++), mobile);
        user.password = password;
        usersByMobile.put(mobile, user);
        return user;
    }

    public User userOfMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    public User userOfToken(String token) {
        return usersByToken.get(token);
    }

    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    public void logout(String token) {
        if (token != null) {
            usersByToken.remove(token);
        }
    }
}
