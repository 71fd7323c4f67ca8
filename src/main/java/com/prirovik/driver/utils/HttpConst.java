/*
 * Holds the backend's base host, a web host derived from it, and the relative paths of the API
 * endpoints and web pages the driver app uses. Paths start with a slash and are relative to HOST.
 * Those ending in a slash take a value appended as their last segment, and hash-routed paths such
 * as notify or the /punter pages name web pages rather than endpoints. getHtmlHost is the only
 * method; static initialization calls it to derive HOSTWEB.
 */
package com.prirovik.driver.utils;

/**
 * 接口地址常量
 */

public class HttpConst {

    //这里修改接口地址和h5页面跳转地址
    public static final String HOST = "https://api.app-backend.example";

    /**
     * Not a compile-time constant, because it comes from a method call: it is computed when the
     * class initializes and read at runtime. With the HOST set above, getHtmlHost takes its second
     * branch, so HOSTWEB becomes the separate web host named there, not the API host.
     */
    public static final String HOSTWEB = getHtmlHost(HOST);

    /**
     * Must stay declared after HOSTWEB, since static fields initialize in textual order; read
     * earlier through the class name, HOSTWEB would still be null. HtmlHOSTNew further down copies
     * this same value.
     */
    public static final String HtmlHOST = HOSTWEB;

    /**
     * Matches by exact, case-sensitive equals checks. A host that differs only by a trailing slash
     * or letter case matches no branch and comes back unchanged, as does any unlisted host. A null
     * host throws NullPointerException at the first check.
     */
    public static String getHtmlHost(String host) {
        if (host.equals("https://st.app-backend.example/apis")) {
            return HOST.substring(0, 20);
        } else if (host.equals("https://api.app-backend.example")) {
            return "https://m.app-backend.example";
        } else if (host.equals("http://203.0.113.206")) {
            return "https://m.app-backend.example";
        } else {
            return host;
        }
    }
    /**
     * 上传
     */
    public static final String UPLOADS = "/common/uploads";
    /**
     * Like UPLOADS, this path sits under /common, outside the /api tree. The file mixes several
     * top-level prefixes (/api, /withdraw, /biz, /wechat, /captcha, /alipay, /autoPick, /valet and
     * others), so each constant must be copied whole.
     */
    public static final String check = "/common/check";

    /**
     * 授权相关
     */
    public static final String SEND_YZM = "/api/user/sendYzm";
    /**
     * Ends with a slash so that a value appended directly becomes its own final segment; removing
     * the slash would glue that value onto sendSmsCode. validaSms below follows the same rule.
     * Both live under /captcha, not /api/user like SEND_YZM.
     */
    public static final String sendSmsCode = "/captcha/sendSmsCode/";
    public static final String validaSms = "/captcha/validaSms/";

    /**
     * 登录相关
     */
    public static final String SJYZM_LOGIN = "/api/user/sjyzmLogin";
    public static final String SJMM_LOGIN = "/api/user/sjmmLogin";
    public static final String REGISTER = "/api/user/register";
    public static final String CHECK_NUMBER = "/api/auth/checkNumber";
    /**
     * A third SMS-code path besides SEND_YZM and sendSmsCode, each on a different route, so the
     * three are not interchangeable.
     */
    public static final String SEND_YZM_LOGINED = "/api/user/sendSmsCodeAfterLogin";
    public static final String PHONE_SUBMIT = "/api/user/phoneSubmit";
    public static final String contactPhoneSubmit = "/api/user/contactPhoneSubmit";
    public static final String PIC_SUBMIT = "/api/user/picSubmit";

    /**
     * 一键登录相关
     */
    public static final String oneClickLogin = "/api/user/oneClickLogin";
    /**
     * Despite the one-click login heading, this and evaluate_customer address /api/order/evaluate.
     * The driver evaluation paths under /api/evaluate further down are separate.
     */
    public static final String driverEvaluateInfo = "/api/order/evaluate/driverEvaluateInfo";
    public static final String evaluate_customer = "/api/order/evaluate/customer";


    /**
     * 个人中心相关
     */
    public static final String depositTransferOut = "/withdraw/depositTransferOut";
    public static final String revokeDepositTransferOut = "/withdraw/revokeDepositTransferOut";
    /**
     * The complaint and suggestion paths use the /biz prefix with no /api segment. The
     * designated-driving set near the end uses /valet/complaintsSuggestions instead, so the two
     * sets are not interchangeable.
     */
    public static final String complaintsSuggestionsGet = "/biz/complaintsSuggestions/get";
    public static final String complaintsSuggestionsList = "/biz/complaintsSuggestions/list";
    public static final String complaintsSuggestionsListByType = "/biz/complaintsSuggestions/listByType";
    public static final String complaintsSuggestionsSubmit = "/biz/complaintsSuggestions/submit";
    public static final String complaintsSuggestionsType = "/biz/complaintsSuggestions/type/list";
    public static final String CITY_INFO = "/api/region/regionInfo";
    public static final String areaInfo = "/api/region/areaInfo";
    public static final String regionCity = "/api/region/city";
    /**
     * Same path as HOME_AD further down, so both constants reach one endpoint; changing one
     * without the other splits callers across two paths.
     */
    public static final String AD_LIST = "/api/ad/adInfo";
    public static final String AMLIST = "/api/AlliedMerchants/amList";
    public static final String ACANCELACCOUNT = "/api/user/cancelAccount";
    /**
     * The WeChat binding paths use /wechat directly, with no /api prefix.
     */
    public static final String GETWXAPPOPENID = "/wechat/getWxAppOpenid";
    public static final String SETWXAPPOPENID = "/wechat/setWxAppOpenid";
    public static final String UNBINDWXOPENID = "/wechat/unbindWxOpenid";
    public static final String custInfo = "/wechat/custInfo";

    /**
     * 公告相关
     */
    public static final String HOME_NOTICE = "/api/advices/driverInfo";

    /**
     * 文案相关
     */
    public static final String TEXT_INFO = "/api/text/textInfo";

    /**
     * 客服相关
     */
    public static final String SERVICE_INFO = "/api/service/serviceInfo";

    /**
     * 订单相关
     */
    public static final String HOME_ORDER = "/api/order/driverHomeList";
    /**
     * The pick path under /api/orderTrans. pickOrderV2 and pickOrderByBalanceV2 further down live
     * under /api/driverEarnest instead, so moving callers between versions changes the backend
     * tree as well as the suffix.
     */
    public static final String ORDER_PICK = "/api/orderTrans/pickOrder";
    public static final String MY_ORDER = "/api/order/driverOrderList";
    public static final String GO_LOAD = "/api/orderTrans/goload";
    public static final String TRANSIT = "/api/orderTrans/transit";
    public static final String ORDER_INFO = "/api/order/driverOrderInfo";
    public static final String REPORT_POSITION = "/api/position/reportPosition";
    public static final String DELIVERED = "/api/orderTrans/delivered";
    public static final String CANCEL_INFO = "/api/order/cancelInfo";
    public static final String ORDER_CANCEL = "/api/orderTrans/driverCancel";
    public static final String DELETE_ORDER = "/api/order/driverHideOrder";
    /**
     * Here the version sits mid-path as /V2/, unlike the suffixed V2 names elsewhere.
     * REPORT_POSITION above is a separate endpoint under /api/position.
     */
    public static final String REPORT_DRIVER_POSITION = "/api/location/V2/reportLocation";

    /**
     * 修改密码相关
     */
    public static final String FORGET_PASSWORD = "/api/user/forgetPassword";
    public static final String CHANGE_PASSWORD = "/api/user/changePassword";
    public static final String FORGET_OLD_PASSWORD = "/api/user/forgetOldPassword";
    public static final String setPassword = "/api/user/setPassword";

    /**
     * 司机认证相关
     */
    public static final String DRIVER_INFO = "/api/auth/driverInfo";
    public static final String DRIVER_SUBMIT2 = "/api/auth/driverV2Submit";
    public static final String REAL_MAN_SUBMIT = "/api/auth/driverRealmanSubmit";
    public static final String USER_INFO = "/api/user/profileDriver";


    /**
     * 车厢状态
     */
    public static final String listAll = "/api/carState/listAll";

    /**
     * 钱包
     */
    public static final String WALLET_INFO = "/withdraw/driverWalletInfo";
    public static final String BANK_SAVE = "/withdraw/driverBankSave";
    public static final String BANK_INFO = "/withdraw/driverBankInfo";
    public static final String WALLET_WITHDRAW = "/withdraw/driverWithdraw";

    public static final String MINGXI = "/withdraw/driverMoneyDetails";
    public static final String MINGXI_UNFINISH = "/withdraw/unfinishedIncomeDetails";

    /**
     * 保证金相关
     */
    public static final String YAJIN_INFO = "/withdraw/depositInfo";
    public static final String YAJIN_SAVE = "/withdraw/depositSave";
    public static final String YAJIN_PAY_INFO = "/withdraw/depositPayInfo";
    /**
     * Despite the ORDER prefix, this is the deposit payment submit path, paired with
     * YAJIN_PAY_INFO above under /withdraw.
     */
    public static final String ORDER_PAY_SUBMIT = "/withdraw/depositPaySubmit";

    /**
     * The QR code path under /api/order; the valet one is a different path, /valet/pay/qrcode.
     */
    public static final String PAY_QRCODE = "/api/order/qrcode";


    /**
     * 邀请相关
     */
    public static final String INVITE_INFO = "/api/invite/inviteInfo";
    public static final String INVITE_LIST = "/api/invite/awardDetails";
    public static final String myStaff = "/api/invite/myStaff";

    /**
     * 提醒相关
     */
    public static final String ALERT_INFO = "/api/alert/alertInfo";


    /**
     * 意见反馈相关
     */
    public static final String FEEDBACK = "/api/feedback/feedbackSubmit";

    /**
     * 系统消息相关
     */
    public static final String SYSTEM_MESSAGE = "/api/message/messageInfo";

    public static final String CHECK_PHONE_REGISTER = "/api/user/checkPhoneInfo";


    /**
     * 安全验证相关
     */
    public static final String SET_SEC_PSWD = "/api/user/setSecondaryPassword";
    public static final String CHECK_SEC_PSWD = "/api/user/checkSecondaryPassword";
    public static final String DECIDE_PASD = "/api/user/decideSecondaryPassword";
    public static final String DECIDE_FORGET_PASD = "/api/user/decideForgetSecondaryPassword";
    public static final String CHANGE_SEC_PSWD = "/api/user/changeSecondaryPassword";
    public static final String setNewSecondaryPassword = "/api/user/setNewSecondaryPassword";

    /**
     * 登录确认
     */
    public static final String DECIDE_LOGIN = "/api/user/decideLogin";

    /**
     * 应用配置
     */
    public static final String APPCONFIG_LIST = "/api/appConfig/list";

    public static final String NEW_VERSION_V2 = "/api/update/updateInfoV2";
    public static final String GETSVIPBUYLIST = "/withdraw/getSvipBuyList";
    public static final String SVIPBUYSAVE = "/withdraw/svipBuySave";


    public static final String OCRv2 = "/api/auth/idCard/v2";


    //更改绑定信息
    public static final String bind = "/api/accountBind/driver/bind";
    //解绑信息
    public static final String unbind = "/api/accountBind/driver/unBind";
    //获取绑定信息
    public static final String bindInfo = "/api/accountBind/driver/bindInfo";
    //获取电子协议
    public static final String agreementDetail = "/api/agreement/detail/";
    //签署协议
    public static final String agreementAgree = "/api/agreement/agreementAgree/";
    //全部签署
    public static final String agreementAgreeAll = "/api/agreement/agreementAgreeAll";
    //按类型获取弹窗提示
    public static final String getByType = "/api/popupPrompt/getByType/";
    //类型消息列表
    public static final String messageList = "/api/message/messageList/";
    /**
     * The v2 list also keeps the trailing slash, so the appended value lands after /v2/, not after
     * messageList/.
     */
    public static final String messageListv2 = "/api/message/messageList/v2/";
    //类型消息设置成已读
    public static final String setMessageTypeRead = "/api/message/setMessageTypeRead/";
    //单条消息设置成已读
    public static final String setMessageRead = "/api/message/setMessageRead/";
    //首页消息弹窗
    public static final String appHomePagePopups = "/api/message/appHomePagePopups";
    //查询最近一条签署的电子协议
    public static final String agreementLatestJudgment = "/api/agreement/agreementLatestJudgment";

    //查询所有未读小红点数据
    public static final String messageTypeListReadStatus = "/api/message/messageTypeListReadStatus";

    /**
     * DRIVERPUSHAREA below uses driverPushArea, while GETDRIVERPUSHAREA further down uses
     * getDriverPushArea. The names differ only by the GET prefix, but they hit different paths.
     */
    public static final String DRIVERTAGS = "/api/accountTag/driverTags";
    public static final String DRIVERPUSHAREA = "/api/accountTag/driverPushArea";


    /**
     * 账户注销相关
     */
    public static final String verifyIdentity = "/api/user/verifyIdentity";
    public static final String verifyIdentityAndGetVerifyCode = "/api/user/verifyIdentityAndGetVerifyCode";

    /**
     * 服务评价相关
     */
    public static final String phraseList = "/api/evaluate/phraseList";
    public static final String tagList = "/api/evaluate/tagList";
    public static final String driverSelf = "/api/evaluate/driver/self";
    public static final String DRIVERCOMMENTLIST = "/api/user/driverCommentList";
    public static final String DRIVERCOMMENTSCORE = "/api/user/driverCommentScore";

    /**
     * 首页广告
     */
    public static final String HOME_AD = "/api/ad/adInfo";

    /**
     * H5通知页面
     */
    public static final String notify = "/#/notify";

    /**
     * 自动接单配置
     */
    public static final String queryAutoPickConfig = "/autoPick/queryAutoPickConfig";
    /**
     * Paired with queryAutoPickConfig above. autoPickConfig and switchPick near the end share the
     * /autoPick prefix, while the valet auto-pick paths live under /valet/autoPick.
     */
    public static final String updateAutoPickConfig = "/autoPick/updateAutoPickConfig";

    /**
     * 获取直播配置信息
     */
    public static final String getConfigInfo = "/api/liveBroadcastConfig/getConfigInfo";

    //活动信息
    public static final String ActivityInfo = "/active/active/get/";

    //埋点事件提交
    public static final String EVENTSUBMIT = "/api/eventBurialPoint/submit";

    //记录司机开启APP
    public static final String saveUserOpenAppLog = "/api/user/saveUserOpenAppLog";

    public static final String pickOrderDriverLocation = "/api/order/pickOrderDriverLocation";


    //系统字典
    public static final String sysDictType = "/api/sysDict/type";

    //解绑银行卡
    public static final String unbindDriverBankCard = "/withdraw/unbindDriverBankCard";

    //信息费支付
    public static final String FEEPAYINFO = "/api/order/orderDriverInformationFeePayInfo";
    public static final String FEEPAYINFOSUBMIT = "/api/order/orderDriverInformationFeePaySubmit";

    public static final String VIPDRIVERRECEIPTCONFIRM = "/api/order/vipDriverReceiptConfirm";

    public static final String ORDERPAY = "/api/mallOrder/orderPay";
    public static final String ORDERPAYINFO = "/api/mallOrder/orderPayInfo";
    public static final String queryPaymentStatus = "/api/adapay/queryPaymentStatus";

    public static final String COSTRECORDS = "/api/mall/costRecords";

    public static final String getTencentIMUsersig = "/api/user/getTencentIMUsersig";


    public static final String unbindDriverAlipay = "/alipay/unbindDriverAlipay";

    public static final String addBlack = "/api/blacklist/add";
    public static final String removeBlack = "/api/blacklist/remove";
    public static final String blackList = "/api/blacklist/list";
    /**
     * Ends with a slash for an appended value, unlike addBlack, removeBlack and blackList above,
     * which take no value in the path.
     */
    public static final String isBlack = "/api/blacklist/isBlack/";

    /**
     * These two use an /order prefix without /api, unlike the other order paths.
     */
    public static final String listTree = "/order/vehicleCombine/listTree";
    public static final String listRecommend = "/order/vehicleCombine/listRecommend";
    public static final String emergencyContact = "/api/auth/emergencyContact";


    /*获取手写签名*/
    public static final String getHandwriteSignature = "/api/auth/getHandwriteSignature";

    //绑定支付宝账号
    public static final String bindDriverAlipay = "/alipay/bindDriverAlipay";

    //获取授权
    public static final String getAuthorization = "/alipay/getAuthorization";
    //获取授权信息
    public static final String getAliInfo = "/alipay/getAliInfo";

    //获取司机推送区域
    public static final String GETDRIVERPUSHAREA = "/api/accountTag/getDriverPushArea";

    //车商广告
    public static final String advertisementList = "/carBusiness/advertisementList";

    //待提现银行卡验证
    public static final String waitWithdrawalBankCardVerify = "/withdraw/waitWithdrawalBankCardVerify";

    //更新保险
    public static final String updateInsure = "/api/auth/updateInsure";

    //查询过期状态
    public static final String driverExpirationReminder = "/api/auth/driverExpirationReminder";

    //首页订单列表v2
    public static final String driverHomeListV2 = "/api/order/driverHomeListV2";

    //交付订单v2
    public static final String deliveredV2 = "/api/orderTrans/deliveredV2";


    public static final String pickOrderV2 = "/api/driverEarnest/pickOrder/V2";
    public static final String transitV2 = "/api/orderTrans/transitV2";
    public static final String questionTypeList = "/biz/question/type/list";
    public static final String questionList = "/biz/question/questionList";
    //查询上一个接单
    public static final String lastPickOrder = "/autoPickLog/AutoPickLog/lastPickOrder";
    //查询司机保险状态
    public static final String checkInsureExpire = "/api/auth/checkInsureExpire";
    public static final String pickOrderByBalanceV2 = "/api/driverEarnest/pickOrderByBalance/V2";

    //司机证件识别
    public static final String driverPermitLicenseIdentify = "/api/auth/driverPermitLicenseIdentify";

    //查询司机是否可以接单
    public static final String orderPickLimit = "/api/user/driver/orderPickLimit";


    public static final String orderPickLimitV2 = "/api/user/driver/orderPickLimitV2";

    //查询司机人脸识别状态
    public static final String driverFaceOcrVerifyState = "/api/auth/driverFaceOcrVerifyState";
    public static final String driverFaceOcrVerify = "/api/auth/driverFaceOcrVerify";
    //保证金退款信息
    public static final String driverCancelInfo = "/api/driverEarnest/driverCancelInfo/";
    /**
     * Like driverCancelInfo above, these end with a slash and expect a value appended as the last
     * segment.
     */
    public static final String driverCancelList = "/api/driverEarnest/driverCancelList/";
    public static final String driverEarnestApplyRefund = "/api/driverEarnest/driverEarnestApplyRefund/";

    /**
     * From here the values are web page routes, not API paths. The # marks a hash route, and the
     * /punter pages share one base path.
     */
    public static final String violation = "/#/violation";
    public static final String driverAgreement = "/punter/#/pages/agree/driverAgreement";
    /**
     * The query string fixes agreementType=1 and userType=2, and agreement2 differs only in
     * agreementType=2. Any extra parameter must therefore be added with &, not ?.
     */
    public static final String agreement1 = "/punter/#/pages/agree/agreement?agreementType=1&userType=2";
    public static final String agreement2 = "/punter/#/pages/agree/agreement?agreementType=2&userType=2";
    public static final String loan = "/punter/#/pages/loan/loan";
    public static final String loanDetail = "/punter/#/pages/loan/loanDetail";
    public static final String equity = "/punter/#/pages/equity/equity";
    public static final String share = "/punter/#/pages/share/share";
    public static final String service = "/punter/#/pages/service/service";
    public static final String business = "/punter/#/pages/business/business";


    public static final String svipAgreement = "/punter/#/pages/equity/svipAgreement";
    public static final String svipContract = "/punter/#/pages/equity/svipContract";


    public static final String autoPickConfig = "/autoPick/autoPickConfig";
    public static final String switchPick = "/autoPick/switchPick";
    /**
     * This path and lastPickOrder use the doubled /autoPickLog/AutoPickLog prefix, whose letter
     * case differs between segments. Paths are matched as written, so the prefix must be kept
     * exactly.
     */
    public static final String pickAutoList = "/autoPickLog/AutoPickLog/list";
    public static final String satisfactionEvaluation = "/biz/complaintsSuggestions/satisfactionEvaluation";
    /**
     * Fines come in pairs, one plain path and one ending in ByBalance, all under /api/driverFine.
     * The valet fines use showFine and payFine under /valet/driverFine.
     */
    public static final String payFine = "/api/driverFine/payFine";
    public static final String payFineByBalance = "/api/driverFine/payFineByBalance";
    public static final String payOfflineMsgFeeFine = "/api/driverFine/payOfflineMsgFeeFine";
    public static final String payOfflineMsgFeeFineByBalance = "/api/driverFine/payOfflineMsgFeeFineByBalance";

    /**
     * 代驾（Dj）服务：the designated-driving backend sits under /valet on the same host. Paths
     * that callers extend end without a slash unless the caller appends the id directly. Those
     * that callers post with OkGo itself (not OkUtil, which adds HOST) carry the host.
     */
    public static final String HtmlHOSTNew = HtmlHOST;
    /**
     * Both switch paths stay under /api/user although they sit in the valet block; only paths
     * starting with /valet reach that tree.
     */
    public static final String switchDriver = "/api/user/switchDriver";
    public static final String switchDriverCheck = "/api/user/switchDriverCheck";
    public static final String USER_INFO_valet = "/valet/user/profileDriver";
    public static final String valetDriverTags = "/valet/accountTag/driverTags";
    public static final String valetDriverAuthInfo = "/valet/auth/driverAuthInfo";
    public static final String drivingLicense = "/valet/auth/drivingLicense";
    public static final String needFaceVerifiy = "/valet/auth/needFaceVerify";
    public static final String faceVerifiySuccess = "/valet/auth/faceVerifySuccess";
    public static final String valetAppConfigGetByKey = "/valet/appConfig/getByKey";
    //听单/接单
    public static final String listenQuery = "/valet/listenPick/query";
    public static final String querySave = "/valet/listenPick/querySave";
    public static final String turnListen = "/valet/listenPick/turnListen";
    public static final String turnPick = "/valet/listenPick/turnPick";
    /**
     * HOST is a compile-time constant, so this concatenation folds into a single literal, which
     * the compiler also inlines into any class that reads it. After HOST changes, those classes
     * must be recompiled too. The same holds for the other HOST-prefixed paths.
     */
    public static final String editValet = HOST + "/valet/listenPick/editValet";
    public static final String editPureValet = HOST + "/valet/listenPick/editPureValet";
    public static final String editPickup = HOST + "/valet/listenPick/editPickup";
    public static final String autoPickPop = "/valet/autoPick/pop";
    public static final String autoPickPopReject = "/valet/autoPick/popReject";
    public static final String autoPickResult = "/valet/autoPick/result";
    public static final String pickHistory = "/valet/autoPick/history";
    /**
     * Pre-check and pick are separate calls under /valet/order, each with the version as its own
     * /V2 segment.
     */
    public static final String driverPickPreCheckV2 = "/valet/order/driverPickPreCheck/V2";
    public static final String valetPickOrderV2 = "/valet/order/pickOrder/V2";
    //首页
    public static final String homeSummary = "/valet/home/summary";
    public static final String runningOrder = "/valet/home/runningOrder";
    public static final String hotOrderList = "/valet/home/hotOrderList";
    /**
     * A full URL like editValet above, so joining HOST onto it again would repeat the host.
     * nearByOrderCount on the next line is relative.
     */
    public static final String homePageSearchOrderList = HOST + "/valet/orderHomePageSearch/orderList";
    public static final String nearByOrderCount = "/valet/orderHomePageSearch/nearByOrderCount";
    public static final String aroundDriverList = "/valet/location/aroundDriverList";
    /**
     * Also a full URL, unlike aroundDriverList just above, which is relative.
     */
    public static final String uploadTrace = HOST + "/valet/location/uploadTrace";
    public static final String valetDriverInformationFeeCouponDisplay = "/valet/coupon/driverInformationFeeCouponDisplay";
    public static final String driverCouponChooseList = "/valet/coupon/driverCouponChooseList";
    //订单
    public static final String myOrderList = "/valet/order/driverOrderList";
    public static final String valetDriverOrderListCount = "/valet/order/driverOrderListCount";
    public static final String staffPhone = "/valet/order/staffPhone";
    public static final String getCustomerContact = "/valet/order/getCustomerContact";
    public static final String reject = "/valet/order/reject";
    public static final String cancelOrder = "/valet/order/driverCancel";
    public static final String orderCancelReasonListTree = "/valet/order/cancelReason/listTree";
    public static final String valetGetCancelRateDesc = "/valet/order/getCancelRateDesc";
    public static final String vehicleInspection = "/valet/order/vehicleInspection";
    public static final String addAudioRecord = "/valet/order/addAudioRecord";
    //账单/费用
    public static final String driverOrderFeeWaybillNo = "/valet/orderFee/driverOrderFee";
    public static final String surchargeTag = "/valet/orderFee/surchargeTag";
    public static final String addSurcharge = "/valet/orderFee/addSurcharge";
    public static final String clearSurcharge = "/valet/orderFee/clearSurcharge";
    public static final String sendFee = "/valet/orderFee/sendFee";
    public static final String violationInfoCheck = "/valet/violation/violationInfoCheck";
    public static final String qrcode = "/valet/pay/qrcode";
    public static final String orderPayDriverShow = "/valet/pay/orderPayDriverShow";
    public static final String orderPayDriverCommit = "/valet/pay/orderPayDriverCommit";
    public static final String activationFeePayInfo = "/valet/activationFee/payInfo";
    public static final String activationFeePaySubmit = "/valet/activationFee/paySubmit";
    public static final String valetShowFine = "/valet/driverFine/showFine";
    public static final String valetPayFine = "/valet/driverFine/payFine";
    public static final String valetShowMsg = "/valet/driverFine/showMsg";
    public static final String valetPayMsg = "/valet/driverFine/payMsg";
    //评价
    public static final String appraiseLabels = "/valet/appraise/labels";
    public static final String addAppraise = "/valet/appraise/add";
    //保证金
    public static final String valetDepositdepositInfo = "/valet/deposit/depositInfo";
    /**
     * The valet deposit paths reuse the /withdraw deposit segment names (depositSave,
     * depositPayInfo, depositPaySubmit, depositTransferOut) but sit under /valet/deposit. Picking
     * the wrong constant reaches the other tree.
     */
    public static final String depositSave = "/valet/deposit/depositSave";
    public static final String depositPayInfo = "/valet/deposit/depositPayInfo";
    public static final String depositPaySubmit = "/valet/deposit/depositPaySubmit";
    public static final String valetDepositTransferOut = "/valet/deposit/depositTransferOut";
    public static final String valetDepositRevokeDepositTransferOut = "/valet/deposit/revokeDepositTransferOut";
    public static final String fund_freeze_list = "/valet/deposit/fundFreezeList";
    //异常上报
    public static final String driverAbnormalReportAdd = "/valet/driverAbnormalReport/add";
    public static final String driverAbnormalReportDriverList = "/valet/driverAbnormalReport/driverList";
    /**
     * Has a trailing slash for an appended value, while add and driverList above take none.
     */
    public static final String driverAbnormalReportGet = "/valet/driverAbnormalReport/get/";
    //代驾投诉
    public static final String COMPLAIN_ADD = "/valet/complaintsSuggestions/submit";
    /**
     * The valet complaints mirror the /biz complaintsSuggestions set, but the list path is
     * complaintList rather than list, and appeal exists only in this set.
     */
    public static final String COMPLAIN_LIST = "/valet/complaintsSuggestions/complaintList";
    public static final String COMPLAIN_DETAILS = "/valet/complaintsSuggestions/get";
    public static final String COMPLAIN_EVALUATION = "/valet/complaintsSuggestions/satisfactionEvaluation";
    public static final String COMPLAIN_APPEAL = "/valet/complaintsSuggestions/appeal";
}
