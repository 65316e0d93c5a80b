// Stand-in backend (see Backend): the find area: daily and weekly profit rankings, masters with
// their open orders, the follow-order list, the gain square and profit notices (read-only, from the
// "find" data), each user's two follow settings and the positions a user opens by following (in
// State).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the ranking and follow paths from arrays of the merged data; the rows are deep-copied
 * wherever fields are added, so the data stays unchanged. Lists are paged by pageNo (from 1) and
 * pageSize, and both must be given. Follow orders are joined to their master by userId, and the
 * master's fields fill only the keys an order lacks. Per-user state lives on State.User: a follow
 * settings map, created from the "followSettings" data on first read, and a positions list.
 * follow/trade adds to the front of that list after taking prepay plus commission, times quantity,
 * from the balance under the user's lock; when the balance is short it fails with 801.
 */
final class FindApi implements Api {
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.handle("gain/top/list", request -> Map.of("profitList", array("dailyProfit")));
        backend.handle("gain/newList", request -> array("profitNotices"));
        backend.handle("gain/square/list", request -> page(list("gainSquare"), request));
        // the weekly ranking: masters by this week's gain rate
        backend.handle("cattle/list", request -> {
            List<JsonObject> masters = list("masters");
            masters.sort(Comparator.comparing((JsonObject m) -> m.get("weekGainRate").getAsBigDecimal()).reversed());
            return page(masters, request);
        });
        backend.handle("cattle/info", request -> {
            JsonObject master = master(request.field("cattleId"));
            if (master == null) {
                throw new Failure(500, "用户不存在");
            }
            JsonArray orders = new JsonArray();
            for (JsonObject order : list("followOrders")) {
                if (order.get("userId").getAsString().equals(master.get("userId").getAsString())) {
                    orders.add(order);
                }
            }
            JsonObject answer = master.deepCopy();
            answer.add("holdTradeList", orders);
            return answer;
        });
        // sortType: WIN_STREAK, TIME or FLOAT_AMOUNT (largest first); commodityId narrows the list
        backend.handle("follow/list", request -> {
            List<JsonObject> orders = new ArrayList<>();
            String commodityId = request.field("commodityId");
            for (JsonObject order : list("followOrders")) {
                if (commodityId == null || commodityId.equals(order.get("commodityId").getAsString())) {
                    orders.add(withMaster(order));
                }
            }
            String sortKey = "WIN_STREAK".equals(request.field("sortType")) ? "winStreak"
                    : "TIME".equals(request.field("sortType")) ? "createTime" : "floatAmount";
            orders.sort(Comparator.comparing((JsonObject o) -> o.get(sortKey).getAsBigDecimal()).reversed());
            return page(orders, request);
        });
        backend.handle("follow/list/gain", request -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : list("followOrders")) {
                orders.add(withMaster(order));
            }
            return orders;
        });
        backend.handle("cattle/follow/status/followPush", request -> settings(request.user()));
        backend.handle("cattle/follow", request -> {
            settings(request.user()).put("followStatus", "1".equals(request.field("followNum")));
            return null;
        });
        backend.handle("cattle/followPush", request -> {
            settings(request.user()).put("followPushStatus", "1".equals(request.field("followNum")));
            return null;
        });
        // a follow order: opens a position like trade/toTrade/new (paid from the balance), which
        // also names the followed trade
        backend.handle("follow/trade", request -> {
            State.User user = request.user();
            if (row("followOrders", "tradeId", request.field("followTradeId")) == null) {
                throw new Failure(500, "跟单已结束");
            }
            JsonObject sku = row("skus", "skuId", request.field("skuId"));
            int quantity = Integer.parseInt(request.field("quantity"));
            BigDecimal cost = sku.get("prePay").getAsBigDecimal().add(sku.get("commission").getAsBigDecimal())
                    .multiply(BigDecimal.valueOf(quantity));
            Map<String, Object> position = new LinkedHashMap<>();
            synchronized (user) {
                if (user.balance.compareTo(cost) < 0) {
                    throw new Failure(801, "余额不足，请先充值");
                }
                user.balance = user.balance.subtract(cost);
                position.put("holdPositionId", "F" + UUID.randomUUID().toString().substring(0, 8));
                position.put("commodityId", sku.get("commodityId").getAsString());
                position.put("shopName", sku.get("shopName").getAsString());
                position.put("skuId", sku.get("skuId").getAsString());
                position.put("openDirector", Integer.parseInt(request.field("openDirector")));
                position.put("num", quantity);
                position.put("followTradeId", request.field("followTradeId"));
                position.put("overNight", false);
                position.put("createTime", System.currentTimeMillis());
                user.list("positions").add(0, position);
            }
            return Map.of("tradeId", position.get("holdPositionId"), "useCoupon", false);
        });
    }

    /** The user's follow settings, at first the "followSettings" of the data. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> settings(State.User user) {
        synchronized (user.fields) {
            return (Map<String, Object>) user.fields.computeIfAbsent("followSettings", k -> new LinkedHashMap<>(
                    Backend.GSON.fromJson(backend.data.get("followSettings"), Map.class)));
        }
    }

    private JsonObject withMaster(JsonObject order) {
        JsonObject answer = order.deepCopy();
        for (Map.Entry<String, JsonElement> e : master(order.get("userId").getAsString()).entrySet()) {
            if (!answer.has(e.getKey())) {
                answer.add(e.getKey(), e.getValue());
            }
        }
        return answer;
    }

    private JsonObject master(String userId) {
        return row("masters", "userId", userId);
    }

    private JsonObject row(String list, String key, String value) {
        for (JsonObject row : list(list)) {
            if (row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> page(List<JsonObject> rows, Request request) {
        int size = Integer.parseInt(request.field("pageSize"));
        int from = (Integer.parseInt(request.field("pageNo")) - 1) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        page.put("haveNext", from + size < rows.size());
        return page;
    }

    private JsonArray array(String key) {
        return backend.data.getAsJsonArray(key);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(key)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }
}
