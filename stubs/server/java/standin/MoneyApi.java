// Stand-in backend (see Backend): money and identity. Balances (account/balance, account/use/balance),
// recharge (pay channels of money.json "payChannels"; an order answers with the channel's
// resultType; capital/recharge/sync credits an open order), withdrawal (channels, fee, debit) and
// their records, real name, bank list, bank card check and change. Kept per user in State: lists
// "rechargeOrders", "rechargeRecords", "withdrawRecords", fields "realName" (a map), "hasRealName",
// "firstPay" and "frozen" (money not yet withdrawable: the real-name reward).
// Error codes come from data and state: 901 the channel wants a real name the user lacks, 1409 an
// unpaid order is still open on a channel that allows one, 950 the channel's daily amount is used
// up; withdraw 940 an amount from "checkCodeFrom" needs the SMS code, 923 more than the
// withdrawable money.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class MoneyApi implements Api {
    private static final AtomicInteger NEXT_FLOW = new AtomicInteger(70001);

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.handle("account/balance", request -> Collections.singletonMap("tradeMargin", request.user().balance));
        backend.handle("account/use/balance", request -> {
            State.User user = request.user();
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("amount", user.balance);
            balance.put("amountFetchable", fetchable(user));
            return balance;
        });
        backend.handle("account/banklist", request -> {
            request.user();
            List<Map<String, Object>> banks = new ArrayList<>();
            for (JsonElement bank : backend.data.getAsJsonArray("banks")) {
                banks.add(bankOf(bank.getAsJsonObject()));
            }
            return banks;
        });
        backend.handle("account/realName/info", request -> realNameInfo(request.user()));
        backend.handle("account/realName/checkCode/send", request -> {
            backend.state.sendSmsCode(request.user().mobile);
            return "验证码已发送";
        });
        backend.handle("account/realName/verify", this::verifyRealName);
        backend.handle("account/realName/reset", request -> {
            State.User user = request.user();
            user.fields.remove("realName");
            user.fields.put("hasRealName", false);
            return null;
        });
        backend.handle("account/realName/bankCard/verify", request -> {
            request.user();
            return bankOf(bankOfCard(request.field("bankCardNum")));
        });
        backend.handle("account/realName/change/card", request -> {
            Map<String, Object> realName = realName(request.user());
            if (realName == null) {
                throw new Api.Failure(400, "请先实名认证");
            }
            JsonObject bank = bankOfCard(request.field("bankCardNum"));
            realName.put("bankCardNum", request.field("bankCardNum"));
            realName.put("bankId", bank.get("bankId").getAsInt());
            realName.put("bankName", bank.get("bankName").getAsString());
            realName.put("bankMobile", request.field("mobile"));
            return null;
        });

        backend.handle("capital/payChannel", request -> {
            request.user();
            return backend.data.getAsJsonArray("payChannels");
        });
        backend.handle("capital/recharge", this::recharge);
        backend.handle("capital/recharge/sync", request -> {
            State.User user = request.user();
            Map<String, Object> order = null;
            for (Map<String, Object> o : user.list("rechargeOrders")) {
                if (String.valueOf(o.get("flowId")).equals(request.field("flowId"))) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Api.Failure(400, "订单不存在");
            }
            synchronized (user) {
                if ("open".equals(order.get("status"))) {
                    order.put("status", "paid");
                    user.balance = user.balance.add((BigDecimal) order.get("amount"));
                    user.fields.put("firstPay", true);
                    user.list("rechargeRecords").add(0, record(order.get("amount"), order.get("flowId"), order.get("payFor")));
                }
            }
            return null;
        });
        backend.handle("capital/recharge/newList", request -> page(request, request.user().list("rechargeRecords")));

        backend.handle("capital/withdrawChannel", request -> {
            request.user();
            return backend.data.getAsJsonArray("withdrawChannels");
        });
        backend.handle("capital/calculateFee", request -> {
            request.user();
            return Collections.singletonMap("fee", fee(withdrawChannel(request.field("payWayType")), new BigDecimal(request.field("amount"))));
        });
        backend.handle("capital/withdrawNew", this::withdraw);
        backend.handle("capital/withdraw/list", request -> page(request, request.user().list("withdrawRecords")));
    }

    private Object recharge(Request request) {
        State.User user = request.user();
        JsonObject channel = find("payChannels", request.field("payWayType"));
        BigDecimal amount = new BigDecimal(request.field("amount"));
        if (channel == null) {
            throw new Api.Failure(400, "不支持的支付方式");
        }
        if (amount.compareTo(decimal(channel, "lowerLimit")) < 0 || amount.compareTo(decimal(channel, "upperLimit")) > 0) {
            throw new Api.Failure(400, "充值金额超出通道限额");
        }
        String payWayType = channel.get("payWayType").getAsString();
        if (flag(channel, "realNameRequired") && realName(user) == null) {
            throw new Api.Failure(901, "请先完成实名认证");
        }
        synchronized (user) {
            BigDecimal today = BigDecimal.ZERO;
            for (Map<String, Object> order : user.list("rechargeOrders")) {
                if (payWayType.equals(order.get("payWayType"))) {
                    if (flag(channel, "singleOpenOrder") && "open".equals(order.get("status"))) {
                        throw new Api.Failure(1409, "您有未完成的订单，请前往支付宝完成支付");
                    }
                    if (LocalDate.now().toString().equals(order.get("day"))) {
                        today = today.add((BigDecimal) order.get("amount"));
                    }
                }
            }
            if (channel.has("dailyLimit") && today.add(amount).compareTo(decimal(channel, "dailyLimit")) > 0) {
                throw new Api.Failure(950, "该通道今日额度已用完");
            }
            int flowId = NEXT_FLOW.getAndIncrement();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("flowId", flowId);
            order.put("amount", amount);
            order.put("payWayType", payWayType);
            order.put("payFor", channel.get("name").getAsString());
            order.put("status", "open");
            order.put("day", LocalDate.now(ZoneId.systemDefault()).toString());
            user.list("rechargeOrders").add(order);

            String resultType = channel.get("resultType").getAsString();
            Object result;
            if ("WECHAT_APPLET".equals(resultType)) {
                Map<String, Object> applet = new LinkedHashMap<>();
                applet.put("orderid", String.valueOf(flowId));
                applet.put("amount", amount);
                result = Backend.GSON.toJson(applet);
            } else if ("RICH_TEXT".equals(resultType)) {
                result = channel.get("page").getAsString();
            } else {
                result = backend.url() + "pay/cashier?flowId=" + flowId;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("flowId", flowId);
            answer.put("payResultType", resultType);
            answer.put("result", result);
            return answer;
        }
    }

    private Object withdraw(Request request) {
        State.User user = request.user();
        JsonObject channel = withdrawChannel(request.field("payWayType"));
        BigDecimal amount = new BigDecimal(request.field("amount"));
        Map<String, Object> realName = realName(user);
        if (realName == null) {
            throw new Api.Failure(400, "请先实名认证");
        }
        if (amount.compareTo(decimal(channel, "lowerLimit")) < 0 || amount.compareTo(decimal(channel, "upperLimit")) > 0) {
            throw new Api.Failure(400, "提现金额超出通道限额");
        }
        synchronized (user) {
            if (amount.compareTo(fetchable(user)) > 0) {
                throw new Api.Failure(923, "可提现金额不足，请刷新后重试");
            }
            if (channel.has("checkCodeFrom") && amount.compareTo(decimal(channel, "checkCodeFrom")) >= 0) {
                String code = request.field("checkCode");
                if (code == null || code.isEmpty()) {
                    backend.state.sendSmsCode(user.mobile);
                    throw new Api.Failure(940, "请输入短信验证码");
                }
                if (!backend.state.checkSmsCode(user.mobile, code)) {
                    throw new Api.Failure(940, "验证码错误");
                }
            }
            user.balance = user.balance.subtract(amount);
            String card = String.valueOf(realName.get("bankCardNum"));
            String payFor = channel.get("name").getAsString() + "(" + card.substring(Math.max(0, card.length() - 4)) + ")";
            user.list("withdrawRecords").add(0, record(amount, NEXT_FLOW.getAndIncrement(), payFor));
        }
        if (channel.has("reviewFrom") && amount.compareTo(decimal(channel, "reviewFrom")) >= 0) {
            return backend.data.get("withdrawReviewTips").getAsString();
        }
        return null;
    }

    private Object verifyRealName(Request request) {
        State.User user = request.user();
        if (realName(user) != null) {
            throw new Api.Failure(400, "已实名认证");
        }
        if (!backend.state.checkSmsCode(user.mobile, request.field("checkCode"))) {
            throw new Api.Failure(400, "验证码错误");
        }
        JsonObject bank = bankOfCard(request.field("bankCardNum"));
        if (!bank.get("bankId").getAsString().equals(request.field("bankId"))) {
            throw new Api.Failure(400, "银行卡与所选银行不符");
        }
        Map<String, Object> realName = new LinkedHashMap<>();
        realName.put("name", request.field("name"));
        realName.put("idCardNum", request.field("idCardNum"));
        realName.put("bankCardNum", request.field("bankCardNum"));
        realName.put("bankId", bank.get("bankId").getAsInt());
        realName.put("bankName", bank.get("bankName").getAsString());
        realName.put("bankMobile", request.field("mobile"));
        synchronized (user) {
            user.fields.put("realName", realName);
            user.fields.put("hasRealName", true);
            if (user.fields.putIfAbsent("realNameRewarded", true) == null) {
                BigDecimal reward = new BigDecimal(backend.data.getAsJsonObject("frontConfig")
                        .getAsJsonObject("realNameDescribe").get("rewardAmount").getAsString());
                user.balance = user.balance.add(reward);
                user.fields.put("frozen", reward);
            }
        }
        return null;
    }

    private Map<String, Object> realNameInfo(State.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> realName = realName(user);
        if (realName != null) {
            info.putAll(realName);
        }
        info.put("registerMobile", user.mobile);
        info.put("sign", realName != null);
        return info;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> realName(State.User user) {
        return (Map<String, Object>) user.fields.get("realName");
    }

    private static BigDecimal fetchable(State.User user) {
        BigDecimal frozen = (BigDecimal) user.fields.getOrDefault("frozen", BigDecimal.ZERO);
        return user.balance.subtract(frozen).max(BigDecimal.ZERO);
    }

    private static BigDecimal fee(JsonObject channel, BigDecimal amount) {
        BigDecimal fee = amount.multiply(decimal(channel, "feeRate")).setScale(2, RoundingMode.HALF_UP);
        return amount.signum() == 0 ? BigDecimal.ZERO : fee.max(decimal(channel, "minFee"));
    }

    private JsonObject bankOfCard(String cardNum) {
        for (JsonElement bank : backend.data.getAsJsonArray("banks")) {
            for (JsonElement bin : bank.getAsJsonObject().getAsJsonArray("bins")) {
                if (cardNum != null && cardNum.startsWith(bin.getAsString())) {
                    return bank.getAsJsonObject();
                }
            }
        }
        throw new Api.Failure(400, "暂不支持该银行卡");
    }

    private static Map<String, Object> bankOf(JsonObject bank) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bankId", bank.get("bankId").getAsInt());
        answer.put("bankName", bank.get("bankName").getAsString());
        return answer;
    }

    private JsonObject withdrawChannel(String payWayType) {
        JsonObject channel = find("withdrawChannels", payWayType);
        if (channel == null) {
            throw new Api.Failure(400, "不支持的提现方式");
        }
        return channel;
    }

    private JsonObject find(String key, String payWayType) {
        for (JsonElement channel : backend.data.getAsJsonArray(key)) {
            if (channel.getAsJsonObject().get("payWayType").getAsString().equals(payWayType)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean flag(JsonObject channel, String name) {
        return channel.has(name) && channel.get(name).getAsBoolean();
    }

    private static BigDecimal decimal(JsonObject channel, String name) {
        return channel.get(name).getAsBigDecimal();
    }

    private static Map<String, Object> record(Object amount, Object flowId, Object payFor) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", amount);
        record.put("sysFlow", "SF" + flowId);
        record.put("time", System.currentTimeMillis());
        record.put("payFor", payFor);
        return record;
    }

    private static Map<String, Object> page(Request request, List<Map<String, Object>> all) {
        int pageNo = request.field("pageNo") == null ? 1 : Integer.parseInt(request.field("pageNo"));
        int pageSize = request.field("pageSize") == null ? 20 : Integer.parseInt(request.field("pageSize"));
        List<Map<String, Object>> copy = new ArrayList<>(all);
        int from = Math.min(copy.size(), Math.max(0, pageNo - 1) * pageSize);
        int to = Math.min(copy.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", copy.subList(from, to));
        page.put("haveNext", to < copy.size());
        return page;
    }
}
