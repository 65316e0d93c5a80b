// Stand-in backend (see Backend): quotation content, read-only from data/quotation.json: the
// commodities ("contracts"), their SKUs, prices ("prices", CommodityPriceBean-shaped; the price
// websocket pushes from the same key), follow rates, the HT market channels with their contract
// prices ("marketChannels", "htPrices" by channel), and the time-share / K-line points of each
// code ("tLines", "kLines").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class QuotationApi implements Api {
    @Override
    public void register(Backend backend) {
        backend.handle("commodity/new/info", request -> array(backend, "contracts"));
        backend.handle("sku/skuInfo", request -> array(backend, "skus"));
        backend.handle("commodity/followRate/list", request -> array(backend, "followRates"));
        backend.handle("commodity/quotation/list", request -> array(backend, "prices"));
        backend.handle("market/quotation", request -> array(backend, "prices"));
        backend.handle("commodity/quotation", request ->
                find(array(backend, "prices"), "contractCode", request.field("commodityId")));
        backend.handle("market/tLine", request -> points(backend, "tLines", request.field("commodityId")));
        // every period is answered with the code's candles
        backend.handle("market/kLine", request -> points(backend, "kLines", request.field("commodityId")));
        backend.handle("ht/market/channel", request -> array(backend, "marketChannels"));
        backend.handle("ht/market/quotation/list", request -> htPrices(backend, request.field("channel")));
        backend.handle("ht/market/quotation", request ->
                find(htPrices(backend, request.field("channel")), "contractCode", request.field("code")));
        backend.handle("ht/market/tLine", request -> points(backend, "tLines", request.field("code")));
        backend.handle("ht/market/kLine", request -> points(backend, "kLines", request.field("code")));
    }

    private static JsonArray array(Backend backend, String key) {
        JsonArray array = backend.data.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    private static JsonArray htPrices(Backend backend, String channel) {
        JsonObject byChannel = backend.data.getAsJsonObject("htPrices");
        if (channel == null || byChannel == null || !byChannel.has(channel)) {
            throw new Api.Failure(400, "没有该频道");
        }
        return byChannel.getAsJsonArray(channel);
    }

    private static JsonArray points(Backend backend, String key, String code) {
        JsonObject byCode = backend.data.getAsJsonObject(key);
        JsonArray points = code == null || byCode == null ? null : byCode.getAsJsonArray(code);
        return points == null ? new JsonArray() : points;
    }

    private static JsonElement find(JsonArray array, String field, String value) {
        for (JsonElement item : array) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return item;
            }
        }
        throw new Api.Failure(400, "没有该合约");
    }
}
