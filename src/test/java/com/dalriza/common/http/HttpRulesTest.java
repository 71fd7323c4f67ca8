/*
 * Robolectric tests that drive OkUtil and JsonCallback against the fake backend of BackendRule and
 * check what a screen would see. Each test scripts answers on backend.server(), fires requests,
 * then calls backend.settle() so the answers and callbacks have run before the asserts. EventBus
 * events posted during a test collect in events through the subscriber that listen registers and
 * stop unregisters. Every screen callback appends its bean or exception to results in the order
 * the callbacks ran, so indexes like results.get(1) follow the order of the requests.
 */
package com.dalriza.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.utils.WordCheckUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendRule;
import backend.FakeBackend;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The request rules every screen rests on: envelope status, error statuses, 401, URL/tag/params, sign. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * signIn empties this list, so only events from the request under test are checked.
     */
    private final List<MessageEvent<?>> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(MessageEvent<?> event) {
        events.add(event);
    }

    /** A screen's callback: records the bean or the exception (after the library's own handling). */
    private JsonCallback<ResponseBean<WordCheckBean>> callback() {
        return new JsonCallback<ResponseBean<WordCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<WordCheckBean> data) {
                results.add(data);
            }

            @Override
            protected void onError(Exception exception) {
                // Calls super first so JsonCallback's own handling (toast, events, sign-out) still
                // happens, then records the exception.
                super.onError(exception);
                results.add(exception);
            }
        };
    }

    private void signIn(String jwt) {
        // Logs in a user parsed from JSON with the given jwt, which later requests carry in their
        // Authorization header.
        UserUtil.getInstance().login(new Gson().fromJson("{\"userid\":\"7\",\"jwt\":\"" + jwt + "\"}", UserBean.class));
        events.clear();
    }

    private static String toast() {
        // Null when no toast has been shown in this test; otherwise the text of the latest toast's
        // TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String md5(String s) throws Exception {
        // Hex MD5 of the platform-default bytes. The digest is zero-padded to 32 digits so that
        // one with leading zero bytes still matches the header.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
    }

    private static Response response(String json) {
        // A bare 200 JSON response. The request url is there only because OkHttp's
        // Response.Builder needs a request.
        return new Response.Builder().request(new Request.Builder().url("http://h/").build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
    }

    @Test
    public void jsonConvertReturnsTheEnvelopeOnlyOnStatusZero() throws Throwable {
        // Status "0" yields the parsed envelope with typed data.
        ResponseBean<WordCheckBean> ok = new JsonConvert<ResponseBean<WordCheckBean>>(new TypeToken<ResponseBean<WordCheckBean>>() {}.getType())
                .convertResponse(response("{\"status\":\"0\",\"msg\":\"success\",\"data\":{\"sensitiveWord\":\"赌\"}}"));
        assertEquals("赌", ok.data.getSensitiveWord());
        // With Void as the data type the envelope still parses and its status stays readable,
        // though data holds an object.
        ResponseBean<Void> none = new JsonConvert<ResponseBean<Void>>(new TypeToken<ResponseBean<Void>>() {}.getType())
                .convertResponse(response("{\"status\":\"0\",\"data\":{\"a\":1}}"));
        assertEquals("0", none.status);
        // Both the generic-typed and the raw-class converter must reject a non-zero status. They
        // throw MyException carrying the envelope, whose message is a JSON object of status and
        // msg only, without data.
        for (JsonConvert<?> convert : List.<JsonConvert<?>>of(new JsonConvert<ResponseBean<WordCheckBean>>(
                new TypeToken<ResponseBean<WordCheckBean>>() {}.getType()), new JsonConvert<>(ResponseBean.class))) {
            try {
                convert.convertResponse(response("{\"status\":\"3\",\"msg\":\"无权限\",\"data\":null}"));
                throw new AssertionError("status 3 passed");
            } catch (MyException e) {
                assertEquals("3", e.getErrorBean().status);
                assertEquals("{\"status\":\"3\",\"msg\":\"无权限\"}", e.getMessage());
            }
        }
    }

    @Test
    public void jsonCallbackGivesDataOnStatusZeroAndToastsTheMsgOfAnyOtherStatus() throws Exception {
        // The single-argument answer is a success envelope around that data; the four-argument
        // form scripts status, msg and data.
        backend.server().answer("/api/t/ok", "{\"judgeOk\":true}");
        backend.server().answer("/api/t/bad", "7", "余额不足", null);
        OkUtil.post("/api/t/ok", null, callback());
        backend.settle();
        assertTrue(((ResponseBean<WordCheckBean>) results.get(0)).getData().isJudgeOk());
        // A successful call shows no toast.
        assertNull(toast());

        OkUtil.post("/api/t/bad", null, callback());
        backend.settle();
        assertEquals("7", ((MyException) results.get(1)).getErrorBean().status);
        // A status with no special handling reaches onError as MyException and toasts the server's
        // msg.
        assertEquals("余额不足", toast());
    }

    @Test
    public void status401PostsTheReloginEventAndSignsOutWithoutAToast() throws Exception {
        signIn("jwt-401");
        backend.server().answer("/api/t/me", "401", "登录已过期", null);
        OkUtil.get("/api/t/me", null, callback());
        backend.settle();
        assertEquals("401", ((MyException) results.get(0)).getErrorBean().status);
        // 401 posts an event with this code, clears CommonApp.token and shows no toast, so the
        // server's msg never reaches the screen.
        assertEquals(65462, events.get(0).getCode());
        assertEquals("", CommonApp.token);
        assertNull(toast());
    }

    @Test
    public void errorStatusesPostTheirEventsOrStaySilentAndOtherFailuresToast() throws Exception {
        // Each pair is a server status and the event code it must post, with null meaning no
        // event. 10003 posts 10003 with no data; 355, 356 and 376 all post 10355 with the msg as
        // data; 113 and 105 post nothing.
        String[][] cases = {{"10003", "10003"}, {"355", "10355"}, {"356", "10355"}, {"376", "10355"}, {"113", null}, {"105", null}};
        for (String[] c : cases) {
            backend.server().answer("/api/e/" + c[0], c[0], "msg" + c[0], null);
            OkUtil.post("/api/e/" + c[0], null, callback());
            backend.settle();
            // Checked events are removed, so an empty list here means this status posted nothing.
            if (c[1] == null) assertTrue(c[0], events.isEmpty());
            else {
                MessageEvent<?> event = events.remove(0);
                assertEquals(c[0], Integer.parseInt(c[1]), event.getCode());
                assertEquals(c[0], "10003".equals(c[0]) ? null : "msg" + c[0], event.getData());
            }
        }
        // Every case still reached the screen's onError, yet none of these statuses showed a
        // toast.
        assertEquals(cases.length, results.size());
        assertNull(toast());
        // A fault in the screen's own onSuccess is reported like a failed request.
        OkUtil.post("/api/e/ok", null, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> data) {
                throw new IllegalArgumentException("bad row");
            }
        });
        backend.settle();
        // The exception thrown in onSuccess surfaces as a toast of its message behind the 错误：
        // prefix.
        assertEquals("错误：bad row", toast());
    }

    @Test
    public void okUtilPrefixesRelativeUrlsTagsWithTheUrlAsPassedAndSendsParams() throws Exception {
        // HOST is a static swapped for this test and restored in finally, so other tests keep the
        // real host.
        String host = CommonApp.HOST;
        CommonApp.HOST = "http://api.test/v2";
        try {
            // Only the path under the new host is answered for c1, which shows that relative urls
            // get HOST's path prefix.
            backend.server().answer("/v2/api/c1", "{\"sensitiveWord\":\"c1\"}");
            Map<String, Object> params = new HashMap<>();
            params.put("page", 2);
            // GET sends params as a query string.
            OkUtil.get("/api/g", params, callback());
            // An absolute url goes out as given, without HOST.
            OkUtil.post("http://other.test/api/p", params, callback());
            OkUtil.post("/api/n", null, callback());
            // An unsupported method is refused before sending: nothing reaches /v2/api/x and the
            // toast names the method in upper case.
            OkUtil.request("/api/x", "put", params, callback());
            OkUtil.get("/api/c1", null, callback());
            // The prefixed url is not the tag, so this cancel leaves c1 running.
            OkUtil.cancel("http://api.test/v2/api/c1");
            OkUtil.get("/api/c2", null, callback());
            OkUtil.cancel("/api/c2");
            backend.settle();
        } finally {
            CommonApp.HOST = host;
        }
        FakeBackend server = backend.server();
        assertEquals("page=2", server.requests("/v2/api/g").get(0).query);
        assertEquals(2, new JSONObject(server.requests("/api/p").get(0).body).getInt("page"));
        // A POST without params sends an empty JSON object as its body.
        assertEquals("{}", server.requests("/v2/api/n").get(0).body);
        assertTrue(server.requests("/v2/api/x").isEmpty());
        assertEquals("不支持的请求方式：PUT", toast());
        // Only the call cancelled by its url as passed is dropped: 4 answers (g, p, n, c1), not c2.
        assertEquals(4, results.size());
        // c1's answer, the only one scripted with data, came through despite the cancel attempt.
        assertTrue(results.stream().anyMatch(r -> ((ResponseBean<WordCheckBean>) r).data != null));
    }

    @Test
    public void signHeaderIsTheMd5OfTokenTimestampAndUserType() throws Exception {
        signIn("jwt-sign");
        OkUtil.post("/api/s", null, callback());
        // An event-server call made straight through OkGo with EvenCallback, so its headers can be
        // compared with OkUtil's.
        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/e").tag("/event/e").upJson(new JSONObject())
                .execute(new EvenCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                    }
                });
        backend.settle();
        FakeBackend.Request api = backend.server().requests("/api/s").get(0);
        assertEquals("jwt-sign", api.header("Authorization"));
        assertEquals("driver", api.header("usertype"));
        assertEquals(HttpConstHost.environment, api.header("environment"));
        // The expected sign uses the timestamp header of the same request, so the check does not
        // depend on the clock.
        assertEquals(md5("jwt-sign" + api.header("timestamp") + "driver"), api.header("sign"));
        // The event server's sign leaves the token out.
        FakeBackend.Request event = backend.server().requests("/event/e").get(0);
        assertEquals(md5(event.header("timestamp") + "driver"), event.header("sign"));
    }

    @Test
    public void wordCheckSendsTheTextAndReportsTheVerdictOrTheFailure() throws Exception {
        List<Object> verdicts = new ArrayList<>();
        WordCheckUtil.CallBack callBack = new WordCheckUtil.CallBack() {
            @Override
            public void onSuccess(WordCheckBean bean) {
                verdicts.add(bean.getSensitiveWord());
            }

            @Override
            public void onError() {
                verdicts.add("error");
            }
        };
        // The check posts the text as checkString and hands the returned sensitiveWord to
        // onSuccess.
        backend.server().answer("/api/sensitive/check", "{\"judgeOk\":false,\"sensitiveWord\":\"赌博\"}");
        new WordCheckUtil(RuntimeEnvironment.getApplication(), callBack).wordCheck("来赌博吧");
        backend.settle();
        assertEquals("来赌博吧", new JSONObject(backend.server().requests("/api/sensitive/check").get(0).body).getString("checkString"));
        // A failing status calls the callback's detail-less onError and still toasts the server's
        // msg.
        backend.server().answer("/api/sensitive/check", "500", "检测失败", null);
        new WordCheckUtil(RuntimeEnvironment.getApplication(), callBack).wordCheck("你好");
        backend.settle();
        assertEquals(List.of("赌博", "error"), verdicts);
        assertEquals("检测失败", toast());
    }
}
