// Stand-in backend (see Backend): the app's general configuration, read from the data files.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AppApi implements Api {
    @Override
    public void register(Backend backend) {
        // keys: comma-separated names of the "frontConfig" data; each answered as a string
        backend.handle("app/general/frontConfig", request -> {
            JsonObject config = backend.data.getAsJsonObject("frontConfig");
            Map<String, String> answer = new LinkedHashMap<>();
            String keys = request.field("keys");
            for (String key : keys == null ? new String[0] : keys.split(",")) {
                JsonElement value = config == null ? null : config.get(key.trim());
                if (value != null) {
                    answer.put(key.trim(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return answer;
        });
    }
}
