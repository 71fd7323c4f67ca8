/*
 * Holds the driver app's shared key names and integer codes, and extends CommonConst so one class
 * carries both sets. The String values serve as keys; CustomUpdateParser, for one, keeps its
 * once-a-day update marker under KEY_NEW_VERSION_UPDATE. The int values are grouped by range: 3xx
 * for actions, 4xx for flows and 5xx for tag and alias operations, with 4001 and 3022 standing
 * apart.
 */
package com.prirovik.driver.utils;

import com.dalriza.common.utils.CommonConst;

public class Constants extends CommonConst {
    /**
     * Changing any of these string values makes data already stored under the old text
     * unreachable; renaming the constant does not.
     */
    public static final String KEY_TOKEN = "KEY_TOKEN"; //登录凭证
    public static final String KEY_PHONE = "KEY_PHONE"; //手机号
    public static final String KEY_CITY = "City"; //城市
    public static final String KEY_CITY_CODE = "City_code"; //城市code
    public static final String KEY_PROVINCE = "Province"; //省份
    public static final String KEY_USER = "KEY_USER"; //user数据
    public static final String KEY_SERVICE_PHONE = "KEY_SERVICE_PHONE"; //客服电话
    public static final String KEY_SERVICE_PHONE1 = "KEY_SERVICE_PHONE1"; //客服电话
    public static final String KEY_SERVICE_TIME = "KEY_SERVICE_TIME"; //客服时间
    public static final String KEY_NEW_ORDER_MSG = "tingdan";
    public static final String KEY_NEW_ORDER_STATUS = "KEY_NEW_ORDER_STATUS"; //新订单信息
    public static final String KEY_one_key_login_init = "KEY_one_key_login_init"; //一键登录初始化
    public static final String LOCAL_CITY_ARRAY = "LOCAL_CITY_ARRAY"; //手动选择的城市数组

    /**
     * The 3xx codes are not in declaration order (322 and 323 come after 325) and have gaps, so
     * check the whole block for a clash before adding one.
     */
    public static final int ACTION_LOGIN = 301; //登录成功
    public static final int ACTION_LOGIN_OUT = 302; //退出登录
    /**
     * Carries the same comment as ACTION_PSWD_CHANGE below but a different value, 304 versus 315,
     * so the two codes are not interchangeable.
     */
    public static final int ACTION_SEC_PSWD_CHANGE = 304; //修改密码
    public static final int ACTION_ORDER_CHANGE = 306; //订单状态修改
    public static final int ACTION_NEW_ORDER_CHANGE = 307;
    public static final int ACTION_PAY_SUCCESS = 308; //支付成功
    public static final int ACTION_NEW_MSG = 309; //消息
    public static final int ACTION_PHONE_CHANGE = 313; //修改手机号
    public static final int ACTION_PSWD_CHANGE = 315; //修改密码
    public static final int ACTION_WECHAT_BIND = 318; //微信绑定
    public static final int ACTION_BANK_CARD_BIND = 319; //绑定银行卡成功
    public static final int ACTION_WX_CODE = 321; //微信授权成功
    public static final int ACTION_AiLi_BIND = 325; //绑定支付宝成功
    public static final int AllMessageTypeRead = 322; //已读全部消息
    public static final int MessageTypeRead = 323; //消息已读
    public static final int ACTION_BANK_CARD_UN_BIND = 324; //解绑银行卡成功

    /** 流程 */
    public static final int FLOW_LOGIN = 401; //登录流程
    public static final int FLOW_REGISTER = 402; //注册流程
    public static final int FLOW_FORGET_PSWD = 403; // 忘记密码
    public static final int FLOW_CHANGE_PHONE = 404; // 更换手机号

    /**
     * Five more flow codes, consecutive from 406 to 410, after a gap at 405.
     */
    public static final int FLOW_SEC_PSWD_SET_RENZHENG = 406;
    public static final int FLOW_SEC_PSWD_SET_SETTING = 407;
    public static final int FLOW_SEC_PSWD_CHANGE = 408;
    public static final int FLOW_SEC_PSWD_FORGET_RENZHENG = 409;
    public static final int FLOW_SEC_PSWD_FORGET_WEIRENZHENG = 410;


    public static final String WANGLUOHUOYUN_DEND_TIME = "wangluohuoyun_end";

    public static final String KEY_NEW_VERSION_UPDATE = "KEY_NEW_VERSION_UPDATE";
    public static final String KEY_NO_CHECK_NOTIFICATION = "KEY_NO_CHECK_NOTIFICATION";
    public static final String KEY_READ_TIME = "KEY_READ_TIME";
    public static final String KEY_TRANSPORTING_ORDER = "KEY_TRANSPORTING_ORDER";

    /** 检测新版本 */
    public static final int CHECK_NO_NEW_VERSION = 4001; //无更新

    /**
     * Tag and alias codes take 501, 506, 507 and 508; ALL_PUSH uses 3022, outside this range.
     */
    public static final int TAG_SET = 501;
    public static final int TAG_CLEAN = 506;
    public static final int ALIAS_CLEAN = 507;
    public static final int ALIAS_SET = 508;
    public static final int ALL_PUSH = 3022;
    public static final String KEY_LIVE_DIALOG = "KEY_LIVE_DIALOG";
    public static final String KEY_LOCATION_LIST = "KEY_LOCATION_LIST";
}
