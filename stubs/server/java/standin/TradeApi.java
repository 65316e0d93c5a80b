// Stand-in backend (see Backend): trading. Keeps each user's positions ("positions"), closed trades
// ("tradeHistory"), pending (hang) orders ("hangOrders", history in "hangHistory") and coupons
// ("coupons", "expiredCoupons", "activityCoupons") in State; SKUs, contracts and prices come from
// the data ("skus", "contracts", "prices" of quotation.json). Opening a position debits
// (prePay + commission) * quantity from the balance (code 801 when short and the user has no first
// payment, user field "firstPay"); closing pays the prePay back with the profit at the last price.
// The market is open unless the data lists the commodity under "marketClosed".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class TradeApi implements Api {
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() % 1_000_000 * 1000);

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.handle("market/status", request -> marketStatus(request.field("commodityId")));
        backend.handle("trade/buffSign", request -> {
            request.user();
            return null;
        });
        backend.handle("trade/toTrade/new", this::open);
        backend.handle("trade/hold/list", request -> Collections.singletonMap("list", request.user().list("positions")));
        backend.handle("trade/cancel", request -> close(request.user(), request.field("tradeId")));
        backend.handle("trade/cancel/batch", request -> {
            State.User user = request.user();
            for (String id : request.field("tradeIds").split(",")) {
                close(user, id.trim());
            }
            return null;
        });
        backend.handle("trade/limit/close", request -> {
            Map<String, Object> position = find(request.user().list("positions"), "holdPositionId", request.field("tradeId"));
            putPrice(position, "tpPrice", request.field("tpPrice"));
            putPrice(position, "slPrice", request.field("slPrice"));
            return null;
        });
        backend.handle("trade/cancel/overNight", request -> {
            find(request.user().list("positions"), "holdPositionId", request.field("tradeId")).put("overNight", false);
            return null;
        });
        backend.handle("trade/giftPoint", request -> {
            find(request.user().list("tradeHistory"), "tradeId", request.field("tradeId"));
            return new LinkedHashMap<>();
        });
        backend.handle("trade/history/list", request -> page(request, request.user().list("tradeHistory")));
        backend.handle("trade/history/list/his", request -> page(request, request.user().list("tradeHistoryArchive")));

        backend.handle("hung/range", request -> {
            JsonObject ranges = backend.data.getAsJsonObject("hangRanges");
            JsonElement range = ranges == null ? null : ranges.get(String.valueOf(request.field("commodityId")));
            return range == null ? null : Collections.singletonMap("range", range.getAsBigDecimal());
        });
        backend.handle("hung/create", this::hang);
        backend.handle("hung/update", request -> {
            Map<String, Object> order = find(request.user().list("hangOrders"), "hungId", request.field("hungId"));
            putPrice(order, "hungPrice", request.field("hungPrice"));
            putPrice(order, "tpPrice", request.field("tpPrice"));
            putPrice(order, "slPrice", request.field("slPrice"));
            return null;
        });
        backend.handle("hung/list", request -> page(request, request.user().list("hangOrders")));
        backend.handle("hung/cancel", request -> {
            State.User user = request.user();
            Map<String, Object> order = find(user.list("hangOrders"), "hungId", request.field("hungId"));
            user.list("hangOrders").remove(order);
            order.put("status", "CANCEL");
            user.list("hangHistory").add(0, order);
            return null;
        });
        backend.handle("hung/list/history", request -> page(request, request.user().list("hangHistory")));

        backend.handle("coupon/user/list", request -> page(request, request.user().list("coupons")));
        backend.handle("coupon/user/newCouponList", request -> page(request, request.user().list("coupons")));
        backend.handle("coupon/user/otherList", request -> page(request, request.user().list("coupons")));
        backend.handle("coupon/user/list/newExpired", request -> page(request, request.user().list("expiredCoupons")));
        backend.handle("coupon/get/firstPay/coupon", request -> {
            State.User user = request.user();
            JsonArray offered = backend.data.getAsJsonArray("firstPayCoupons");
            for (JsonElement coupon : offered == null ? new JsonArray() : offered) {
                JsonElement id = coupon.getAsJsonObject().get("couponId");
                if (id.getAsString().equals(request.field("couponId"))) {
                    // the received coupon takes the place of its offer: it is offered to the user no more
                    user.list("coupons").removeIf(c -> id.equals(Backend.GSON.toJsonTree(c.get("couponId"))));
                    Map<String, Object> received = Backend.GSON.fromJson(coupon, Map.class);
                    received.put("couponStatus", "ACTIVE");
                    user.list("coupons").add(received);
                    return null;
                }
            }
            throw new Api.Failure(400, "优惠券不存在");
        });
        backend.handle("activity/coupon/list", request -> page(request, request.user().list("activityCoupons")));
        backend.handle("activity/coupon/useActiveCoupon", request -> {
            State.User user = request.user();
            user.list("activityCoupons").remove(find(user.list("activityCoupons"), "couponId", request.field("couponId")));
            return null;
        });
    }

    private List<Map<String, Object>> marketStatus(String commodityId) {
        JsonArray closed = backend.data.getAsJsonArray("marketClosed");
        List<Map<String, Object>> answer = new ArrayList<>();
        for (JsonElement contract : array("contracts")) {
            String id = contract.getAsJsonObject().get("commodityId").getAsString();
            if (commodityId == null || commodityId.equals(id)) {
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("commodityId", id);
                status.put("inTradeTime", closed == null || !closed.contains(contract.getAsJsonObject().get("commodityId")));
                answer.add(status);
            }
        }
        return answer;
    }

    /** Opens a position (paid from the balance, or with coupons when type is 2). */
    private Object open(Request request) {
        State.User user = request.user();
        JsonObject sku = item("skus", "skuId", request.field("skuId"));
        int quantity = Integer.parseInt(request.field("quantity"));
        if (quantity <= 0) {
            throw new Api.Failure(400, "数量错误");
        }
        String commodityId = sku.get("commodityId").getAsString();
        boolean useCoupon = "2".equals(request.field("type"));
        synchronized (user) {
            if (useCoupon) {
                List<Map<String, Object>> coupons = new ArrayList<>();
                for (Map<String, Object> coupon : user.list("coupons")) {
                    if (commodityId.equals(coupon.get("commodityId")) && coupons.size() < quantity) {
                        coupons.add(coupon);
                    }
                }
                if (coupons.size() < quantity) {
                    throw new Api.Failure(400, "优惠券不足");
                }
                user.list("coupons").removeAll(coupons);
            } else {
                BigDecimal cost = sku.get("prePay").getAsBigDecimal().add(sku.get("commission").getAsBigDecimal())
                        .multiply(BigDecimal.valueOf(quantity));
                if (user.balance.compareTo(cost) < 0) {
                    throw Boolean.TRUE.equals(user.fields.get("firstPay"))
                            ? new Api.Failure(800, "余额不足") : new Api.Failure(801, "余额不足，请先充值");
                }
                user.balance = user.balance.subtract(cost);
            }
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("holdPositionId", String.valueOf(NEXT_ID.incrementAndGet()));
            position.put("commodityId", commodityId);
            position.put("shopName", sku.get("shopName").getAsString());
            position.put("skuId", sku.get("skuId").getAsString());
            position.put("openDirector", Integer.parseInt(request.field("openDirector")));
            position.put("num", quantity);
            position.put("holdPositionPrice", lastPrice(commodityId));
            putPrice(position, "tpPrice", request.field("tpPrice"));
            putPrice(position, "slPrice", request.field("slPrice"));
            position.put("overNight", false);
            position.put("createTime", System.currentTimeMillis());
            position.put("useCoupon", useCoupon);
            user.list("positions").add(0, position);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("tradeId", position.get("holdPositionId"));
            answer.put("useCoupon", useCoupon);
            return answer;
        }
    }

    /** Closes a position at the last price: the prePay comes back with the profit (not for coupon orders). */
    private Object close(State.User user, String tradeId) {
        synchronized (user) {
            Map<String, Object> position = find(user.list("positions"), "holdPositionId", tradeId);
            JsonObject sku = item("skus", "skuId", (String) position.get("skuId"));
            BigDecimal num = BigDecimal.valueOf(((Number) position.get("num")).longValue());
            BigDecimal move = lastPrice((String) position.get("commodityId")).subtract((BigDecimal) position.get("holdPositionPrice"));
            BigDecimal profit = move.multiply(sku.get("weight").getAsBigDecimal()).multiply(num)
                    .multiply(BigDecimal.valueOf(((Number) position.get("openDirector")).intValue() == 1 ? 1 : -1));
            if (!Boolean.TRUE.equals(position.get("useCoupon"))) {
                user.balance = user.balance.add(sku.get("prePay").getAsBigDecimal().multiply(num)).add(profit);
            }
            user.list("positions").remove(position);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("tradeId", tradeId);
            record.put("shopName", position.get("shopName"));
            record.put("openDirector", position.get("openDirector"));
            record.put("profit", profit);
            record.put("createTime", position.get("createTime"));
            record.put("closeTime", System.currentTimeMillis());
            user.list("tradeHistory").add(0, record);
            return null;
        }
    }

    /** A pending order: the balance must cover it (801 as for an order), nothing is debited until it fills. */
    private Object hang(Request request) {
        State.User user = request.user();
        JsonObject sku = item("skus", "skuId", request.field("skuId"));
        int quantity = Integer.parseInt(request.field("quantity"));
        BigDecimal prepay = sku.get("prePay").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        if (user.balance.compareTo(prepay) < 0) {
            throw Boolean.TRUE.equals(user.fields.get("firstPay"))
                    ? new Api.Failure(800, "余额不足") : new Api.Failure(801, "余额不足，请先充值");
        }
        String commodityId = sku.get("commodityId").getAsString();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("hungId", String.valueOf(NEXT_ID.incrementAndGet()));
        order.put("commodityId", commodityId);
        order.put("commodityName", item("contracts", "commodityId", commodityId).get("name").getAsString());
        order.put("skuId", sku.get("skuId").getAsString());
        order.put("openDirector", Integer.parseInt(request.field("openDirector")));
        order.put("quantity", quantity);
        order.put("prepay", prepay);
        putPrice(order, "hungPrice", request.field("hungPrice"));
        putPrice(order, "hungRange", request.field("hungRange"));
        putPrice(order, "tpPrice", request.field("tpPrice"));
        putPrice(order, "slPrice", request.field("slPrice"));
        order.put("status", "PENDING");
        order.put("createTime", System.currentTimeMillis());
        order.put("expireTime", System.currentTimeMillis() + 24 * 3600_000L);
        user.list("hangOrders").add(0, order);
        return null;
    }

    private static Map<String, Object> page(Request request, List<Map<String, Object>> all) {
        int pageNo = request.field("pageNo") == null ? 1 : Integer.parseInt(request.field("pageNo"));
        int pageSize = request.field("pageSize") == null ? 20 : Integer.parseInt(request.field("pageSize"));
        int from = Math.min(all.size(), Math.max(0, pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, to)));
        page.put("haveNext", to < all.size());
        return page;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) {
            if (String.valueOf(item.get(key)).equals(value)) {
                return item;
            }
        }
        throw new Api.Failure(400, "订单不存在");
    }

    private static void putPrice(Map<String, Object> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, new BigDecimal(value));
        }
    }

    private JsonArray array(String key) {
        JsonArray array = backend.data.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    private JsonObject item(String key, String field, String value) {
        for (JsonElement item : array(key)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new Api.Failure(400, "商品不存在");
    }

    private BigDecimal lastPrice(String commodityId) {
        return item("prices", "contractCode", commodityId).get("lastPrice").getAsBigDecimal();
    }
}
