/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Every method is a POST, and
 * Retrofit builds the implementation from the annotations. Each call returns an RxJava Observable,
 * so the Retrofit instance needs an RxJava call adapter. The request is sent when the Observable
 * is subscribed to, and again for each further subscriber, and the decoded body arrives as a
 * ResultBean, sometimes wrapping a list or page bean. Form methods send single @Field values,
 * where a null argument drops that field, or caller-built @FieldMap maps. Paths starting with '/'
 * resolve from the host root, while the others append to the base URL's path.
 */
package app.api;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;
import cn.smart.base.net.bean.UserBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.HtContractPriceBean;
import cn.smart.quotation.bean.PriceBean;

import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.TradeCompensatePointBean;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 接口定义
 */
public interface SmartApiService {

    // ==================== 认证相关 ====================

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("user/auth/checkCode/send")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> sendCheckCode(
            @Field("mobile") String mobile,
            @Field("checkCodeType") String checkCodeType);

    /** 注册 */
    @FormUrlEncoded
    @POST("user/auth/register")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> register(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("checkCode") String checkCode);

    /** 注册（带邀请码） */
    @FormUrlEncoded
    @POST("user/auth/newRegister")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> registerWithInvite(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("checkCode") String checkCode,
            @Field("inviteCode") String inviteCode);

    /** 密码登录 */
    @FormUrlEncoded
    @POST("user/auth/login/pass")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> loginWithPassword(
            @Field("mobile") String mobile,
            @Field("password") String password);

    /** 验证码登录 */
    @FormUrlEncoded
    @POST("user/auth/login/sms")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> loginBySms(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode);

    /** 验证码登录（带邀请码） */
    @FormUrlEncoded
    @POST("user/auth/login/newSms")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> loginWithNewSms(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode,
            @Field("inviteCode") String inviteCode);

    /** 一键登录 */
    @FormUrlEncoded
    @POST("user/auth/login/geeTestOneLogin")
    Observable<ResultBean<TokenBean>> loginWithGeeTestOneLogin(
            @Field("processId") String processId,
            @Field("token") String apToken,
            @Field("authCode") String authCode,
            @Field("appId") String appId);

    /**
     * Marked deprecated, so callers get a compiler warning; the other one-tap login call is
     * loginWithGeeTestOneLogin. This one posts to user/auth/login/geeTest instead of
     * geeTestOneLogin and sends processId, token and authCode but no appId. Unlike that method, it
     * carries the 'Domain-Name: api' header. A null argument is left out of the form rather than
     * sent empty, so the server sees a missing field. On success the ResultBean wraps a TokenBean,
     * the same result type the register, password and SMS login calls return.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("user/auth/login/geeTest")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TokenBean>> loginWithGeeTest(
            @Field("processId") String processId,
            @Field("token") String token,
            @Field("authCode") String authCode);

    /** 重置密码 */
    @FormUrlEncoded
    @POST("user/auth/resetPass")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> resetPassword(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode,
            @Field("password") String password);

    /** 退出登录 */
    @POST("user/auth/logout")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> logout(
            @Header("GeneralParam") String generalParam,
            @Header("Authorization") String authorization);

    /** 绑定邀请码 */
    @FormUrlEncoded
    @POST("/user/info/bindUserInvite")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> bindInviteCode(
            @Field("inviteCode") String inviteCode);

    // ==================== 用户信息相关 ====================

    /** 获取用户信息 */
    @POST("user/info")
    @Headers("Domain-Name: api")
    Observable<ResultBean<UserBean>> getUserInfo();

    /** 更新用户信息 */
    @FormUrlEncoded
    @POST("user/info/update")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> updateUserInfo(
            @FieldMap Map<String, String> params);

    /** 实名认证 */
    @FormUrlEncoded
    @POST("/account/realName/verify")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> verifyRealName(
            @FieldMap Map<String, Object> params);

    /** 获取实名认证信息 */
    @POST("/account/realName/info")
    @Headers("Domain-Name: api")
    Observable<ResultBean<RealNameInfo>> getRealNameInfo();

    /** 发送实名认证验证码 */
    @POST("/account/realName/checkCode/send")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> sendRealNameCode();

    /** 重置实名认证 */
    @POST("/account/realName/reset")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> resetRealName();

    /** 验证银行卡 */
    @FormUrlEncoded
    @POST("/account/realName/bankCard/verify")
    @Headers("Domain-Name: api")
    Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(
            @Field("bankCardNum") String bankCardNum);

    /** 更换银行卡 */
    @FormUrlEncoded
    @POST("/account/realName/change/card")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> changeBankCard(
            @FieldMap Map<String, Object> params);

    /** 获取银行卡列表 */
    @POST("/account/banklist")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<BankBean>>> getBankList();

    /** 获取 Mqtt 连接信息 */
    @POST("/mqtt/connectInfo")
    @Headers("Domain-Name: api")
    Observable<ResultBean<MqttInfoBean>> getMqttInfo();

    // ==================== 首页相关 ====================

    /** 获取启动页 */
    @POST("/app/general/startApp")
    @Headers("Domain-Name: api")
    Observable<ResultBean<StartAppBean>> getStartApp();

    /** 获取App配置 */
    @POST("app/general/config")
    @Headers("Domain-Name: api")
    Observable<ResultBean<AppConfigBean>> getAppConfig();

    /** 获取轮播图 */
    @FormUrlEncoded
    @POST("app/general/adver")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<BannerBean>>> getBanners(
            @Field("adverType") String adverType);

    /** 获取首页弹窗 */
    @POST("/app/alert/home")
    @Headers("Domain-Name: api")
    Observable<ResultBean<HomeAlertBean>> getHomeAlert();

    /** 获取首页快捷入口 */
    @POST("app/general/menu")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<HomeMenuBean>>> getHomeMenu();

    /** 获取首页商城 */
    @POST("/appShop/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<HomeMallBean>>> getHomeMall();

    /** 今日是否已签到 */
    @POST("app/signin/checkSignToday")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Boolean>> checkSignToday();


    /** 记录用户事件 */
    @FormUrlEncoded
    @POST("userEvent/record")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> recordUserEvent(@Field("event") String event, @Field("value") BigDecimal value);

    /** 记录用户事件（整数值） */
    @FormUrlEncoded
    @POST("userEvent/record")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> recordUserEventValue(@Field("event") String event, @Field("value")  long value);


    // ==================== 悬浮框相关 ====================

    /** 获取悬浮框 */
    @POST("/app/general/floatImg")
    @Headers("Domain-Name: api")
    Observable<ResultBean<FloatImgBean>> getFloatImage();

    // ==================== 行情相关 ====================

    /** 获取市场状态 */
    @POST("/market/status")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatusAll();

    /** 获取市场状态 */
    @FormUrlEncoded
    @POST("/market/status")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(
            @Field("commodityId") String commodityId);

    /** 获取行情 */
    @POST("market/quotation")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<PriceBean>>> getQuotations();

    /** 获取K线 */
    @FormUrlEncoded
    @POST("market/kLine")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<KLineBean>>> getKLine(
            @Field("commodityId") String commodityId,
            @Field("type") String type);

    /** 获取分时走势 */
    @FormUrlEncoded
    @POST("market/tLine")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<TLineBean>>> getTLine(
            @Field("commodityId") String commodityId);

    // ==================== 交易相关 ====================

    /** 获取跟单费率 */
    @POST("commodity/followRate/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<FollowRateBean>>> getFollowRates();

    /** 获取大佬详情 */
    @FormUrlEncoded
    @POST("/cattle/info")
    @Headers("Domain-Name: api")
    Observable<ResultBean<MasterBean>> getMasterInfo(@Field("cattleId") String cattleId);

    /** 获取大牛列表 */
    @FormUrlEncoded
    @POST("/cattle/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<MasterBean>>> getMasters(@FieldMap Map<String, String> params);

    /** 查询下单标志 */
    @POST("trade/buffSign")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PlaceOrderFlagBean>> getBuffSign();

    /** 获取合约信息 */
    @POST("commodity/new/info")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<ContractBean>>> getContracts();

    /** 获取商品 sku 信息 */
    @POST("sku/skuInfo")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<SkuBean>>> getSkuInfo();

    /** 下单 */
    @FormUrlEncoded
    @POST("/trade/toTrade/new")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(
            @FieldMap Map<String, Object> params);

    /** 查询持仓 */
    @POST("/trade/hold/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

    /** 一键平仓 */
    @FormUrlEncoded
    @POST("/trade/cancel/batch")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> cancelTradesBatch(@Field("tradeIds") String tradeIds);

    /** 普通平仓 */
    @FormUrlEncoded
    @POST("/trade/cancel")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> cancelTrade(@Field("tradeId") String tradeId);

    /** 查询补差积分 */
    @FormUrlEncoded
    @POST("/trade/giftPoint")
    @Headers("Domain-Name: api")
    Observable<ResultBean<TradeCompensatePointBean>> getTradeGiftPoint(@Field("tradeId") String tradeId);

    /** 历史成交记录 */
    @FormUrlEncoded
    @POST("/trade/history/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(
            @FieldMap Map<String, String> params);

    /** 历史成交记录（分页查询表） */
    @FormUrlEncoded
    @POST("/trade/history/list/his")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistoryArchive(
            @FieldMap Map<String, String> params);

    /** 平仓隔夜单 */
    @FormUrlEncoded
    @POST("/trade/cancel/overNight")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> cancelOvernightTrade(@Field("tradeId") String tradeId);

    /** 查询挂单方向间距 */
    @FormUrlEncoded
    @POST("/hung/range")
    @Headers("Domain-Name: api")
    Observable<ResultBean<HangRangeBean>> getHangRange(
            @Field("commodityId") String commodityId);

    /** 挂单 */
    @FormUrlEncoded
    @POST("/hung/create")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> createHangOrder(
            @FieldMap Map<String, Object> params);

    /** 更新挂单 */
    @FormUrlEncoded
    @POST("/hung/update")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> updateHangOrder(
            @FieldMap Map<String, Object> params);

    /** 查询挂单 */
    @FormUrlEncoded
    @POST("/hung/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangOrders(
            @FieldMap Map<String, String> params);

    /** 取消挂单 */
    @FormUrlEncoded
    @POST("/hung/cancel")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> cancelHangOrder(
            @Field("hungId") String hungId);

    /** 查询历史挂单 */
    @FormUrlEncoded
    @POST("/hung/list/history")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangHistory(
            @FieldMap Map<String, String> params);

    /** 止盈止损 */
    @FormUrlEncoded
    @POST("/trade/limit/close")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> closeLimitOrder(
            @FieldMap Map<String, Object> params);

    /** 查询持仓收益榜 */
    @POST("/gain/top/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<DailyProfitResult>> getTopDailyProfit();

    /** 获取 ht 合约报价 */
    @FormUrlEncoded
    @POST("/ht/market/quotation")
    @Headers("Domain-Name: api")
    Observable<ResultBean<HtContractPriceBean>> getHtQuotation(
            @Field("code") String code,
            @Field("channel") String channel);

    /** 获取 ht 合约报价列表 */
    @FormUrlEncoded
    @POST("/ht/market/quotation/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotations(
            @Field("channel") String channel);

    /** 获取 ht 合约的分时走势 */
    @FormUrlEncoded
    @POST("/ht/market/tLine")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<TLineBean>>> getHtTLine(
            @Field("code") String code);

    /** 获取 ht 行情 channel */
    @POST("/ht/market/channel")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<MarketChannelBean>>> getHtChannels();

    /** 获取 ht 合约的K线 */
    @FormUrlEncoded
    @POST("/ht/market/kLine")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<KLineBean>>> getHtKLine(
            @Field("code") String code,
            @Field("htkLineType") String htkLineType);

    // ==================== 跟单相关 ====================

    /** 查询大佬跟单状态 */
    @POST("/cattle/follow/status/followPush")
    @Headers("Domain-Name: api")
    Observable<ResultBean<FollowOrderSettingInfo>> getFollowSettingInfo();

    /** 跟单列表 */
    @FormUrlEncoded
    @POST("/follow/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrders(
            @FieldMap Map<String, String> params);

    /** 跟单列表 in Gain*/
    @POST("/follow/list/gain")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList();

    /** 跟单 */
    @FormUrlEncoded
    @POST("/cattle/follow")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> followMaster(
            @Field("followNum") int followNum);

    /** 跟单推送 */
    @FormUrlEncoded
    @POST("/cattle/followPush")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> pushFollow(
            @Field("followNum") int followNum);

    /** 跟单下单 */
    @FormUrlEncoded
    @POST("/follow/trade")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PlaceOrderSuccessBean>> followTrade(
            @FieldMap Map<String, Object> params);

    // ==================== 消息相关 ====================
    /** 清空未读 */
    @POST("message/clearUnread")
    Observable<ResultBean<Integer>> clearUnreadMessages();

    /** 消息详情 */
    @FormUrlEncoded
    @POST("message/getDetail")
    @Headers("Domain-Name: api")
    Observable<ResultBean<MessageDetailInfo>> getMessageDetail(@Field("msgId") int msgId);

    /** 消息列表 */
    @FormUrlEncoded
    @POST("message/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(@FieldMap Map<String, String> params);

    /**获取消息类型 */
    @Headers("Domain-Name: api")
    @POST("message/type")
    public abstract Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes();

    /** 消息列表 */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("message/newList")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessages(@FieldMap Map<String, String> params);

    /** 查看消息 */
    @FormUrlEncoded
    @POST("message/read")
    Observable<ResultBean<Integer>> markMessageRead(@Field("msgId") int msgId);


    /** 公告列表 */
    @POST("notice/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<MessageBean>>> getNotices();

    /** 查询是否有未读消息 */
    @POST("message/unread")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Boolean>> hasUnread();

    /** 查询是否有未读消息 ( new ) */
    @POST("message/newUnread")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Boolean>> hasNewUnread();

    /** 查询未读消息数量 */
    @POST("message/newUnread/num")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<MessageCenterInfo> >> getNewUnreadCount();

    // ==================== 收益相关 ====================

    /** 收益通知列表 */
    @POST("/gain/newList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices();

    /** 查询收益广场 */
    @FormUrlEncoded
    @POST("/gain/square/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(
            @FieldMap Map<String, String> params);

    // ==================== 资产相关 ====================

    /** 获取资产信息 */
    @POST("/account/balance")
    @Headers("Domain-Name: api")
    Observable<ResultBean<AccountBalanceBean>> getAccountBalance();

    /** 充值 */
    @FormUrlEncoded
    @POST("/capital/recharge")
    @Headers("Domain-Name: api")
    Observable<ResultBean<RechargeResultBean>> recharge(
            @Field("amount") String amount,
            @Field("payWayType") String payWayType);

    /** 获取充值渠道 */
    @POST("/capital/payChannel")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

    /** 获取随机金额 */
    @FormUrlEncoded
    @POST("/capital/payChannel/randomAmount")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> getRandomRechargeAmount(
            @Field("payWayType") String payWayType);

    /** 充值同步 */
    @FormUrlEncoded
    @POST("/capital/recharge/sync")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> syncRecharge(@Field("flowId") long flowId);

    /** 获取用户余额 */
    @POST("/account/use/balance")
    @Headers("Domain-Name: api")
    Observable<ResultBean<UserBalanceBean>> getUserBalance();

    /** 充值记录 */
    @FormUrlEncoded
    @POST("/capital/recharge/newList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getRechargeRecords(
            @FieldMap Map<String, String> params);

    /** 提现渠道 */
    @POST("/capital/withdrawChannel")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

    /** 计算提现费用 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/calculateFee")
    Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(@Field("amount") BigDecimal amount, @Field("payWayType") String payWayType);

    /** 提现 */
    @FormUrlEncoded
    @POST("/capital/withdrawNew")
    @Headers("Domain-Name: api")
    Observable<ResultBean<String>> withdraw(
            @Field("amount") String amount,
            @Field("payWayType") String payWayType,
            @Field("checkCode") String checkCode);

    /** 提现记录 */
    @FormUrlEncoded
    @POST("/capital/withdraw/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawRecords(
            @FieldMap Map<String, String> params);

    /** 获取新人注册优惠券 */
    @Headers("Domain-Name: api")
    @POST("/app/general/threeNewRegisterCoupon")
    Observable<ResultBean<ThreeNewRegisterCouponBean>> getThreeNewRegisterCoupon();
    // ==================== The End ====================

    // ==================== 经验相关 ====================

    /** 获取用户经验信息 */
    @Headers("Domain-Name: api")
    @POST("exper/user")
    Observable<ResultBean<UserExperienceBean>> getUserExperience();
    // ==================== The End ====================

    // ==================== 我的积分相关 ====================
    /** 领取等级礼包的状态 */
    @Headers("Domain-Name: api")
    @POST("exper/getLevelGiftStatus")
    Observable<ResultBean<Boolean>> getLevelGiftStatus();
    /** 邀请状态 */
    @Headers("Domain-Name: api")
    @POST("user/info/getMyInviteStatus")
    Observable<ResultBean<InviteStateBean>> getInviteState();

    /** 任务列表 */
    @Headers("Domain-Name: api")
    @POST("/activity/center/appIndex")
    Observable<ResultBean<List<TaskBean>>> getTaskList();
    // ==================== The End ====================

    // ==================== 资讯相关 ====================

    /** 获取新闻（大牛新闻） */
    @FormUrlEncoded
    @POST("app/news/bigNewsList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(
            @FieldMap Map<String, String> params);

    /** 获取新闻（实时快讯） */
    @FormUrlEncoded
    @POST("app/news/itNewsList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(
            @FieldMap Map<String, String> params);

    /** 获取新闻（专家观点） */
    @FormUrlEncoded
    @POST("/app/news/expertViewList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViews(
            @FieldMap Map<String, String> params);

    /** 获取财经日历 */
    @FormUrlEncoded
    @POST("app/rili/list")
    @Headers("Domain-Name: api")
    Observable<ResultBean<List<FinancialDataBean>>> getFinancialDataList(
        @Field("date") String date,
        @Field("type") int type
    );

    /** 获取财经日历信息 详情页 */
    @FormUrlEncoded
    @POST("app/rili/info")
    @Headers("Domain-Name: api")
    Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(
            @Field("id") int id);

    /** 获取实时快讯 按时间段分类 */
    @FormUrlEncoded
    @POST("app/news/detailList")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyDetails(
            @FieldMap Map<String, String> params);

    /** 小日历 */
    @Headers("Domain-Name: api")
    @POST("app/news/finDataList")
    Observable<ResultBean<List<FinDataBean>>> getFinDataList();
    /** 小日历详情*/
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/finDataDetail")
    Observable<ResultBean<DataDetailBean>> getFinDataDetail(@Field("id") int id);
    /** 财经日历 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(
            @Field("date") String dateYmd,
            @Field("type") int type);
    // ==================== The End ====================

    // ==================== 公共通用接口 ====================

    /** 上传用户反馈 */
    @FormUrlEncoded
    @POST("app/general/feedback")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> sendFeedback(@Field("content") String content);

    /** 发送心跳包 */
    @POST("/onlineDevice/heartbeat")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> sendHeartbeat();

    /** 发送下线包 */
    @POST("/onlineDevice/offline")
    @Headers("Domain-Name: api")
    Observable<ResultBean<Object>> sendOffline();

    /**
     * 版本更新检查
     */
    @POST("app/general/versionUpdate")
    @Headers("Domain-Name: api")
    Observable<ResultBean<VersionBean>> getVersionUpdate();

    /** 上传文件 */
    @Headers("Domain-Name: api")
    @Multipart
    @POST("common/upload")
    Observable<ResultBean<List<String>>> uploadFile(
            @Part("uploadType") RequestBody uploadType,
            @Part MultipartBody.Part file);

    /** 删除弹窗 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/general/alert/delete")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> deleteAlert(
            @Field("alertType") String alertType);

    /** 领取福利中心宝箱 */
    @Headers("Domain-Name: api")
    @POST("/welfare/center/receive/box")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> receiveWelfareBox();

    /**
     * Deprecated, so callers get a compiler warning. It posts the caller's params map as form
     * fields to /coupon/user/otherList. A map with a null key or value fails the call with an
     * IllegalArgumentException instead of sending it, and an empty map posts an empty form. Like
     * getNewCoupons below, and unlike getCoupons and getExpiredCoupons, it has no 'Domain-Name:
     * api' header. The leading slash makes the path resolve from the host root. The reply has the
     * same paged CouponBean shape as the other coupon lists.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/coupon/user/otherList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getOtherCoupons(
            @FieldMap Map<String, String> params);

    /**
     * Posts the params map as form fields to /coupon/user/newCouponList and returns one page of
     * CouponBean items, the same wrapper that getCoupons and getExpiredCoupons use. It differs
     * from those two in its path and in having no 'Domain-Name: api' header. The map holds
     * strings, so values such as page numbers go as their text. A null key or value fails the call
     * before anything is sent, and an empty map posts an empty form.
     */
    @FormUrlEncoded
    @POST("/coupon/user/newCouponList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getNewCoupons(
            @FieldMap Map<String, String> params);

    /** 用户优惠券列表 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list")
    Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(
            @FieldMap Map<String, String> params);

    /** 用户已过期优惠券列表 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list/newExpired")
    Observable<ResultBean<PageResultBean<CouponBean>>> getExpiredCoupons(
            @FieldMap Map<String, String> params);

    /** 获取全部商品行情信息*/
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotes();

    /** 获取全部商品行情信息*/
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();

    /** 获取选取的商品行情信息*/
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("commodity/quotation")
    Observable<ResultBean<CommodityPriceBean>> getCommodityQuote(@Field("commodityId") String myself);

    
    /** 检查防沉迷弹窗发送与否*/
    @Headers("Domain-Name: api")
    @POST("/avoid/indulge/alter")
    Observable<ResultBean<Boolean>> alterAvoidIndulge();

    /** 领取首充优惠券 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/get/firstPay/coupon")
    Observable<ResultBean<Object>> receiveFirstPayCoupon(@Field("couponId") Integer couponId);

    /**
     * Takes no parameters and is not form-encoded, so Retrofit sends the POST with an empty body
     * and the 'Domain-Name: api' header. The path starts with '/', so it resolves from the host
     * root rather than under any path segment of the base URL. The reply is a ResultBean carrying
     * an Integer, the same payload type that clearUnreadMessages and markMessageRead declare.
     */
    @Headers("Domain-Name: api")
    @POST("/coupon/amount")
    Observable<ResultBean<Integer>> getCouponAmount();

    /** 使用活动优惠券 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/useActiveCoupon")
    Observable<ResultBean<Object>> useActiveCoupon(@Field("couponId") Integer couponId);

    /** 活动优惠券列表 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/list")
    Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(
            @FieldMap Map<String, String> params);

    /** 获取 app配置中的多个参数的值 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/frontConfig")
    Observable<ResultBean<Map<String, String>>> getFrontConfig(@Field("keys") String keys);

    /** 获取 app 三日充值奖励 */
    @Headers("Domain-Name: api")
    @POST("/app/general/threeRechargeAwards")
    Observable<ResultBean<ThreeRechargeAwardsBean>>getThreeRechargeAwards();


    /** 活动相关提交用户数据 */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("activity/center/dataSave")
    Observable<ResultBean<Object>> saveActivityData(@Field("key") String aliasName, @Field("data") String dara);

    /** 更新推送 token */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/updateXgToken")
    Observable<ResultBean<Object>> updateXgToken(@Field("xgToken") String xgToken);

    /** 新人礼包 */
    @Headers("Domain-Name: api")
    @POST("/activity/newUserGift/popup")
    Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

    /** 提交用户事件数据 */
    @FormUrlEncoded
    @POST("activity/center/userEventKey")
    Observable<ResultBean<Object>> saveUserEventKey(@Field("key") String key, @Field("data") String data);
}
