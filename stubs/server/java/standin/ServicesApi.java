// Stand-in backend (see Backend): what the app's start-up services ask for: the server checks of
// ServerUrlChecker (api and quotation "monitor/check", web "mall/exchange-info": 200, no new URLs),
// the app configuration AppConfigManager loads ("appConfig", "rechargeAwards", "registerCoupons" of
// data/services.json; its frontConfig keys are there too), the start page, and the MQTT connection
// info of the signed-in user (the broker of Pushes, the user's topic).
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class ServicesApi implements Api {
    @Override
    public void register(Backend backend) {
        backend.handle("monitor/check", request -> null);
        backend.handle("mall/exchange-info", request -> null);
        backend.handle("app/general/config", request -> backend.data.get("appConfig"));
        backend.handle("app/general/threeRechargeAwards", request -> backend.data.get("rechargeAwards"));
        backend.handle("app/general/threeNewRegisterCoupon", request -> backend.data.get("registerCoupons"));
        backend.handle("app/general/startApp", request -> backend.data.get("startApp"));
        backend.handle("mqtt/connectInfo", request -> {
            State.User user = request.user();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("host", Backend.mqttHost());
            info.put("topic", Pushes.topic(user));
            info.put("groupId", "GID_dntz");
            info.put("userName", user.mobile);
            info.put("password", request.token());
            return info;
        });
    }
}
