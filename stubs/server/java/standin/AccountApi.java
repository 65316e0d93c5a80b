// Stand-in backend (see Backend): the account area: SMS codes, sign-up, sign-in (password, SMS code,
// Geetest one-click), password reset, sign-out, the user's info and its update, invite codes,
// feedback and file upload.
package standin;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the account handlers on the backend, each reading form fields of the Request and
 * working on the shared in-memory State; a mobile number must match 1 followed by ten digits
 * before any lookup. The sign-up paths reject a known number with code 424 before checking the SMS
 * code, while SMS sign-in creates the user when the number is unknown; every sign-in ends in
 * token, which asks State for a new login token. One-click sign-in accepts each prefixed token
 * only once, as the set of used tokens only grows. Rejections are thrown as Failure with a code
 * and message.
 */
final class AccountApi implements Api {
    /** One-click tokens of the Geetest stand-in (com.geetest.onelogin.OneLoginHelper). */
    private static final String ONE_LOGIN_PREFIX = "gt-onelogin-";
    private final Set<String> usedOneLoginTokens = ConcurrentHashMap.newKeySet();

    @Override
    public void register(Backend backend) {
        State state = backend.state;
        backend.handle("user/auth/checkCode/send", request -> {
            state.sendSmsCode(mobile(request));
            return "验证码已发送";
        });
        backend.handle("user/auth/register", request -> signUp(state, request));
        backend.handle("user/auth/newRegister", request -> signUp(state, request));
        backend.handle("user/auth/login/pass", request -> {
            State.User user = state.userOfMobile(mobile(request));
            if (user == null || user.password == null || !user.password.equals(request.field("password"))) {
                throw new Failure(500, "账号或密码错误");
            }
            return token(state, user);
        });
        Handler smsLogin = request -> {
            String mobile = mobile(request);
            checkCode(state, mobile, request.field("checkCode"));
            // a number seen for the first time signs up on the way
            State.User user = state.userOfMobile(mobile);
            if (user == null) {
                user = newUser(state, mobile, null, request.field("inviteCode"));
            }
            return token(state, user);
        };
        backend.handle("user/auth/login/sms", smsLogin);
        backend.handle("user/auth/login/newSms", smsLogin);
        Handler oneLogin = request -> {
            // the real backend asks the carrier for the number behind the token; here every
            // token of the stand-in SDK stands for this machine's number (data "oneLogin.mobile")
            String token = request.field("token");
            if (token == null || !token.startsWith(ONE_LOGIN_PREFIX) || !usedOneLoginTokens.add(token)) {
                throw new Failure(500, "一键登录失败，请使用其他方式登录");
            }
            UUID.fromString(token.substring(ONE_LOGIN_PREFIX.length()));
            String mobile = backend.data.getAsJsonObject("oneLogin").get("mobile").getAsString();
            State.User user = state.userOfMobile(mobile);
            return token(state, user != null ? user : newUser(state, mobile, null, null));
        };
        backend.handle("user/auth/login/geeTestOneLogin", oneLogin);
        backend.handle("user/auth/login/geeTest", oneLogin);
        backend.handle("user/auth/resetPass", request -> {
            String mobile = mobile(request);
            State.User user = state.userOfMobile(mobile);
            if (user == null) {
                throw new Failure(500, "账号不存在");
            }
            checkCode(state, mobile, request.field("checkCode"));
            user.password = request.field("password");
            return "密码重置成功";
        });
        backend.handle("user/auth/logout", request -> {
            request.user();
            state.logout(request.token());
            return null;
        });
        backend.handle("user/info", request -> userInfo(request.user()));
        backend.handle("user/info/update", request -> {
            State.User user = request.user();
            for (Map.Entry<String, String> e : request.fields.entrySet()) {
                if ("nickname".equals(e.getKey())) {
                    user.nickname = e.getValue();
                } else {
                    user.fields.put(e.getKey(), e.getValue());
                }
            }
            return "修改成功";
        });
        backend.handle("user/info/bindUserInvite", request -> {
            State.User user = request.user();
            if (user.fields.containsKey("inviteCode")) {
                throw new Failure(500, "已绑定邀请码");
            }
            user.fields.put("inviteCode", request.field("inviteCode"));
            return null;
        });
        backend.handle("user/info/getMyInviteStatus", request -> {
            Object code = request.user().fields.get("inviteCode");
            return Map.of("content", code == null ? "填写邀请码" : "已绑定 " + code);
        });
        backend.handle("app/general/feedback", request -> {
            request.user().list("feedback").add(new LinkedHashMap<>(Map.of("content", request.field("content"))));
            return null;
        });
        backend.handle("common/upload", request -> {
            request.user();
            List<String> urls = new ArrayList<>();
            urls.add(backend.url() + "upload/" + UUID.randomUUID() + ".png");
            return urls;
        });
    }

    private static String mobile(Request request) {
        String mobile = request.field("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Failure(500, "请输入正确的手机号");
        }
        return mobile;
    }

    private static void checkCode(State state, String mobile, String code) {
        if (!state.checkSmsCode(mobile, code)) {
            throw new Failure(500, "验证码错误");
        }
    }

    private static Object signUp(State state, Request request) {
        String mobile = mobile(request);
        if (state.userOfMobile(mobile) != null) {
            throw new Failure(424, "账号已存在");
        }
        checkCode(state, mobile, request.field("checkCode"));
        return token(state, newUser(state, mobile, request.field("password"), request.field("inviteCode")));
    }

    private static State.User newUser(State state, String mobile, String password, String inviteCode) {
        State.User user = state.register(mobile, password);
        if (inviteCode != null && !inviteCode.isEmpty()) {
            user.fields.put("inviteCode", inviteCode);
        }
        return user;
    }

    /** TokenBean */
    private static Object token(State state, State.User user) {
        return Map.of("token", state.login(user));
    }

    /** UserBean */
    private static Object userInfo(State.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("mobile", user.mobile);
        info.put("nickname", user.nickname);
        info.put("profilePhoto", user.fields.get("profilePhoto"));
        info.put("firstPay", Boolean.TRUE.equals(user.fields.get("firstPay")));
        info.put("hasRealName", Boolean.TRUE.equals(user.fields.get("hasRealName")));
        return info;
    }
}
