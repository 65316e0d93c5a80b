// Stand-in backend (see Backend): the mine area: a user's experience, level and points (levels from
// the "mine" data), today's sign-in, the coupon count, the level-gift state, the new-user gift
// popup, the user's pending pop-ups ("alerts" in State: {type, data}; deleting one answers the next,
// receiving the loss box adds its rewards to the points), the anti-addiction check, the push token,
// and the analytics the app records (userEvent/record, activity/center/userEventKey, dataSave: kept
// per user in State as "events", or in ANONYMOUS_EVENTS when signed out).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi implements Api {
    /** Events recorded without a signed-in user. */
    static final List<Map<String, Object>> ANONYMOUS_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.handle("exper/user", request -> experience(request.user()));
        backend.handle("exper/getLevelGiftStatus", request -> Boolean.TRUE.equals(request.user().fields.get("levelGift")));
        backend.handle("app/signin/checkSignToday", request -> Boolean.TRUE.equals(request.user().fields.get("signedToday")));
        backend.handle("coupon/amount", request -> request.user().list("coupons").size());
        backend.handle("activity/newUserGift/popup", request -> {
            JsonObject gift = mine().getAsJsonObject("newUserGift").deepCopy();
            State.User user = userOrNull(request);
            if (user != null && !user.list("coupons").isEmpty()) {
                gift.add("coupon", Backend.GSON.toJsonTree(user.list("coupons").get(0)));
            }
            return gift;
        });
        backend.handle("app/general/alert/delete", request -> {
            State.User user = request.user();
            List<Map<String, Object>> alerts = user.list("alerts");
            synchronized (user) {
                for (Map<String, Object> alert : new ArrayList<>(alerts)) {
                    if (String.valueOf(alert.get("type")).equals(request.field("alertType"))) {
                        alerts.remove(alert);
                        if ("LOSS_BOX".equals(alert.get("type"))) {
                            // a closed box can still be received
                            user.list("boxes").add(alert);
                        }
                    }
                }
            }
            return homeAlert(request);
        });
        backend.handle("welfare/center/receive/box", request -> {
            State.User user = request.user();
            List<Map<String, Object>> alerts = user.list("alerts");
            synchronized (user) {
                List<Map<String, Object>> boxes = user.list("boxes");
                for (Map<String, Object> alert : alerts) {
                    if ("LOSS_BOX".equals(alert.get("type"))) {
                        boxes.add(alert);
                    }
                }
                for (Map<String, Object> alert : boxes) {
                    JsonElement rewards = Backend.GSON.toJsonTree(alert.get("data")).getAsJsonObject().get("rewardList");
                    for (JsonElement reward : rewards == null ? new com.google.gson.JsonArray() : rewards.getAsJsonArray()) {
                        addPoints(user, reward.getAsJsonObject().get("reward").getAsInt());
                    }
                }
                alerts.removeIf(alert -> "LOSS_BOX".equals(alert.get("type")));
                boxes.clear();
                user.fields.put("boxReceived", true);
            }
            return homeAlert(request);
        });
        backend.handle("avoid/indulge/alter", request -> mine().get("avoidIndulge").getAsBoolean());
        backend.handle("app/general/updateXgToken", request -> {
            request.user().fields.put("xgToken", request.field("xgToken"));
            return null;
        });
        backend.handle("userEvent/record", request -> record(request, "record", request.field("event"), request.field("value")));
        backend.handle("activity/center/userEventKey", request -> record(request, "userEventKey", request.field("key"), request.field("data")));
        backend.handle("activity/center/dataSave", request -> record(request, "dataSave", request.field("key"), request.field("data")));
    }

    /** The user's first pending pop-up ({type, data}), or null; app/alert/home answers it too. */
    static Object homeAlert(Request request) {
        State.User user = userOrNull(request);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            List<Map<String, Object>> alerts = user.list("alerts");
            return alerts.isEmpty() ? null : alerts.get(0);
        }
    }

    private static State.User userOrNull(Request request) {
        try {
            return request.user();
        } catch (Failure signedOut) {
            return null;
        }
    }

    private JsonObject mine() {
        return backend.data.getAsJsonObject("mine");
    }

    private static void addPoints(State.User user, int points) {
        user.fields.put("points", ((Number) user.fields.getOrDefault("points", 0)).intValue() + points);
    }

    /** {level, amount, nextLevelAmount, point, advantage, speed} of the user's experience ("experience", "points"). */
    private Map<String, Object> experience(State.User user) {
        int amount = ((Number) user.fields.getOrDefault("experience", 0)).intValue();
        JsonObject level = null;
        int next = 0;
        for (JsonElement e : mine().getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (amount >= l.get("amount").getAsInt()) {
                level = l;
            } else if (next == 0) {
                next = l.get("amount").getAsInt();
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("level", level.get("level").getAsInt());
        answer.put("amount", amount);
        answer.put("nextLevelAmount", next == 0 ? amount : next);
        answer.put("point", user.fields.getOrDefault("points", 0));
        answer.put("advantage", level.get("advantage").getAsString());
        answer.put("speed", level.get("speed").getAsBigDecimal());
        return answer;
    }

    private static Object record(Request request, String kind, String name, String value) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", kind);
        event.put("name", name);
        event.put("value", value);
        State.User user = userOrNull(request);
        List<Map<String, Object>> events = user == null ? ANONYMOUS_EVENTS : user.list("events");
        synchronized (events) {
            events.add(event);
        }
        return null;
    }
}
