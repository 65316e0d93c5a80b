// Stand-in backend (see Backend): the home area: banners by position, home menus, malls, the float
// image, tasks, notices, news by type, expert analysis, 24-hour news, the financial calendar (data
// and events by date) and its details (read-only, from the "home" data), and each user's messages
// (in State: a copy of the "messages" data per user, with their read flags).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home paths return parts of the "home" data object as they are. The keyed groups (banners by
 * adverType, news by type, the calendar by date) give an empty array for an unknown key, and
 * lookups by id fail with 500. Lists are paged with pageNo and pageSize, which default to 1 and 20
 * when missing or not numbers. Messages are per user: the first call fills the user's list from
 * the "messages" data, all unread, and marks the user so that an emptied list is not filled again.
 * Reading and clearing set each message's readed flag, and unread counts, overall or per type, are
 * counted from those flags.
 */
final class HomeApi implements Api {
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.handle("app/general/adver", request -> orEmpty(home("banners").getAsJsonObject().get(String.valueOf(request.field("adverType")))));
        backend.handle("app/general/menu", request -> home("menus"));
        backend.handle("app/alert/home", MineApi::homeAlert);
        backend.handle("appShop/list", request -> home("malls"));
        backend.handle("app/general/floatImg", request -> home("floatImg"));
        backend.handle("activity/center/appIndex", request -> home("tasks"));
        backend.handle("notice/list", request -> home("notices"));
        backend.handle("app/news/bigNewsList", request -> page(news(request), request));
        backend.handle("app/news/itNewsList", request -> page(news(request), request));
        backend.handle("app/news/expertViewList", request -> page(home("expertViews"), request));
        backend.handle("app/news/detailList", request -> page(home("hourly"), request));
        backend.handle("app/news/finDataList", request -> home("finData"));
        backend.handle("app/news/finDataDetail", request -> byId(home("finDataDetails"), request.field("id")));
        // type 1: the data of the date, type 2: its events
        backend.handle("app/rili/list", request -> orEmpty(home("2".equals(request.field("type")) ? "financialEvents"
                : "financialData").getAsJsonObject().get(String.valueOf(request.field("date")))));
        backend.handle("app/rili/info", request -> byId(home("financialDataDetails"), request.field("id")));

        backend.handle("message/type", request -> types(null));
        backend.handle("message/newUnread/num", request -> types(messages(request.user())));
        // signed out: nothing unread
        backend.handle("message/unread", request -> request.token() != null && unread(messages(request.user()), null) > 0);
        backend.handle("message/newUnread", request -> request.token() != null && unread(messages(request.user()), null) > 0);
        backend.handle("message/clearUnread", request -> {
            List<Map<String, Object>> messages = messages(request.user());
            int cleared = unread(messages, null);
            messages.forEach(m -> m.put("readed", true));
            return cleared;
        });
        backend.handle("message/read", request -> {
            List<Map<String, Object>> messages = messages(request.user());
            message(messages, request.field("msgId")).put("readed", true);
            return unread(messages, null);
        });
        backend.handle("message/getDetail", request -> message(messages(request.user()), request.field("msgId")));
        backend.handle("message/list", request -> page(ofType(messages(request.user()), request.field("type")), request));
        backend.handle("message/newList", request -> page(ofType(messages(request.user()), request.field("type")), request));
    }

    private JsonObject data() {
        return backend.data.getAsJsonObject("home");
    }

    private JsonElement home(String key) {
        return data().get(key);
    }

    private static Object orEmpty(JsonElement element) {
        return element == null ? new JsonArray() : element;
    }

    private static JsonElement byId(JsonElement objects, String id) {
        JsonElement found = objects.getAsJsonObject().get(String.valueOf(id));
        if (found == null) {
            throw new Failure(500, "数据不存在");
        }
        return found;
    }

    /** The news of the request's type. */
    private Object news(Request request) {
        return orEmpty(home("news").getAsJsonObject().get(String.valueOf(request.field("type"))));
    }

    /** A page of pageSize items (pageNo from 1) and whether another follows. */
    private static Map<String, Object> page(Object items, Request request) {
        List<Object> all = new ArrayList<>();
        if (items instanceof JsonArray) {
            ((JsonArray) items).forEach(all::add);
        } else if (items instanceof List) {
            all.addAll((List<?>) items);
        }
        int pageNo = number(request.field("pageNo"), 1);
        int pageSize = number(request.field("pageSize"), 20);
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, to)));
        page.put("haveNext", to < all.size());
        return page;
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The user's messages: on first use a copy of the "messages" data, all unread. */
    private List<Map<String, Object>> messages(State.User user) {
        synchronized (user) {
            List<Map<String, Object>> messages = user.list("messages");
            if (messages.isEmpty() && !Boolean.TRUE.equals(user.fields.get("messagesSent"))) {
                user.fields.put("messagesSent", true);
                for (JsonElement e : home("messages").getAsJsonArray()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> message = Backend.GSON.fromJson(e, LinkedHashMap.class);
                    message.put("id", e.getAsJsonObject().get("id").getAsInt());
                    message.put("createTime", e.getAsJsonObject().get("createTime").getAsLong());
                    message.put("readed", false);
                    messages.add(message);
                }
            }
            return messages;
        }
    }

    private static Map<String, Object> message(List<Map<String, Object>> messages, String id) {
        for (Map<String, Object> message : messages) {
            if (String.valueOf(message.get("id")).equals(id)) {
                return message;
            }
        }
        throw new Failure(500, "消息不存在");
    }

    private static List<Map<String, Object>> ofType(List<Map<String, Object>> messages, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if (type == null || type.isEmpty() || type.equals(message.get("type"))) {
                found.add(message);
            }
        }
        return found;
    }

    private static int unread(List<Map<String, Object>> messages, String type) {
        int count = 0;
        for (Map<String, Object> message : ofType(messages, type)) {
            if (!Boolean.TRUE.equals(message.get("readed"))) {
                count++;
            }
        }
        return count;
    }

    /** The message types, each with the user's unread count when messages are given. */
    private List<JsonObject> types(List<Map<String, Object>> messages) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement e : home("messageTypes").getAsJsonArray()) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            type.addProperty("unreadCount", messages == null ? 0 : unread(messages, type.get("type").getAsString()));
            types.add(type);
        }
        return types;
    }
}
