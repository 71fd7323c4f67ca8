/*
 * Shows one mall order's details and the actions its current state allows. initData reads the
 * order id from the launching intent and fires two POSTs: one for the order detail and one for the
 * mall config, which supplies the service phone number. getData's callback first hides every
 * optional row and button, then fills the goods list, address, payment, remarks and status, and
 * re-shows only the controls that match the state code. The action handlers post to the order
 * endpoints and then broadcast MessageEvent 9006 events. Because this screen listens for 9006 with
 * data 0, each action also makes it reload itself.
 */
package com.example.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.adapter.OrderDetailsAdapter;
import com.example.mall.bean.OrderDetailsBean;
import com.example.mall.bean.ServiceMallBean;
import com.example.mall.pop.MyAlertDialog;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for all its action views, so onClick dispatches on the
 * view id rather than using separate listeners.
 */
public class OrderDetails extends BaseActivity implements View.OnClickListener {
    private ListView listview;
    private OrderDetailsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so getData refills it in place and the
     * item-click handler reads goods from it by position.
     */
    private List<OrderDetailsBean.GoodsBean> listBeans=new ArrayList<>();
    TextView zongji,pricepay,time,bianhao,zhifufangshi,beizhu,status,
            kuaidiname, kuaididanhao, yuanyin, dizhiname, dizhiphone, dizhixiangqing,danhao,
            btTextView,btTextView1,btTextView2,btTextView3,btTextView4,fuzhidanhao,chexiaoshenqing;
    /**
     * Taken from the launching intent's "order_id" extra and appended to every order endpoint path
     * used here.
     */
    String order_id;
    LinearLayout kuaidiview,caozuoview;
    /**
     * Service phone number; it stays null until getServiceInfo's response arrives, and until then
     * the service button does nothing.
     */
    String kefustr;
    /**
     * Latest order detail from getData; every order action in onClick returns early while it is
     * still null, i.e. before the first successful load.
     */
    OrderDetailsBean alldata;
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 308 always triggers a reload; code 9006 reloads only when its payload is 0.
        if (event.getCode() == 308) {
            getData();
        }else if (event.getCode() == 9006) {
            // The payload is unboxed as an int, so 9006 events are expected to carry an Integer;
            // values other than 0 are ignored by this screen.
            int code= (int) event.getData();
            if(code==0){
                getData();
            }

        }
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        View emp = findViewById(R.id.not);
        // When the goods list is empty, the list view shows the "not" view in its place.
        listview.setEmptyView(emp);

        status=findViewById(R.id.status);
        btTextView=findViewById(R.id.btTextView);
        btTextView1=findViewById(R.id.btTextView1);
        btTextView2=findViewById(R.id.btTextView2);
        btTextView3=findViewById(R.id.btTextView3);
        btTextView1.setOnClickListener(this);
        btTextView3.setOnClickListener(this);
        btTextView.setOnClickListener(this);
        btTextView2.setOnClickListener(this);
        zongji=findViewById(R.id.zongji);
        pricepay=findViewById(R.id.pricepay);
        time=findViewById(R.id.time);
        bianhao=findViewById(R.id.bianhao);
        zhifufangshi=findViewById(R.id.zhifufangshi);
        beizhu=findViewById(R.id.beizhu);
        btTextView4=findViewById(R.id.btTextView4);
        btTextView4.setOnClickListener(this);
        kuaidiview=findViewById(R.id.kuaidiview);
        kuaidiname=findViewById(R.id.kuaidiname);
        kuaididanhao=findViewById(R.id.kuaididanhao);
        kuaididanhao.setOnClickListener(this);
        yuanyin=findViewById(R.id.yuanyin);
        findViewById(R.id.kefu).setOnClickListener(this);
        dizhiname=findViewById(R.id.dizhiname);
        dizhiphone=findViewById(R.id.dizhiphone);
        dizhixiangqing=findViewById(R.id.dizhixiangqing);
        caozuoview=findViewById(R.id.caozuoview);
        fuzhidanhao=findViewById(R.id.fuzhidanhao);
        fuzhidanhao.setOnClickListener(this);
        danhao=findViewById(R.id.danhao);
        chexiaoshenqing=findViewById(R.id.chexiaoshenqing);
        chexiaoshenqing.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The adapter wraps listBeans, so the adapter must exist before getData's callback calls
        // notifyDataSetChanged on it.
        adapter=new OrderDetailsAdapter(this,listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(OrderDetails.this,GoodsDetails.class);
                intent.putExtra("id",listBeans.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        // order_id must be set before getData runs, because getData builds its URL from it.
        order_id=getIntent().getStringExtra("order_id");
        getData();
        getServiceInfo();
    }
    private  void  getServiceInfo(){
        Map<String, String> map = new HashMap<>();
        OkUtil.post("/api/mall/mallConfig", map, new JsonCallback<ResponseBean<ServiceMallBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceMallBean> responseBean) {
                // Only the service phone is kept from the config response; onClick's service
                // branch dials it.
                kefustr=responseBean.getData().getService_phone();

            }
        });
    }
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The order id is part of the path and the posted map is empty; the same pattern is used
        // for every order endpoint in this class.
        OkUtil.post("/api/mallOrder/orderDetail/"+order_id, map, new JsonCallback<ResponseBean<OrderDetailsBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderDetailsBean> responseBean) {
                alldata= responseBean.getData();
                // Every optional button and row is reset to GONE first, so a reload after a state
                // change never leaves controls from the previous state visible.
                btTextView.setVisibility(View.GONE);
                btTextView1.setVisibility(View.GONE);
                btTextView2.setVisibility(View.GONE);
                btTextView3.setVisibility(View.GONE);
                btTextView4.setVisibility(View.GONE);
                yuanyin.setVisibility(View.GONE);
                danhao.setVisibility(View.GONE);
                caozuoview.setVisibility(View.GONE);
                fuzhidanhao.setVisibility(View.GONE);
                chexiaoshenqing.setVisibility(View.GONE);
                // Clearing before addAll replaces the goods rather than appending them on each
                // reload.
                listBeans.clear();
                listBeans.addAll(alldata.getGoods());
                adapter.notifyDataSetChanged();
                zongji.setText("总计：¥ "+alldata.getTotal_money());
                // The paid-amount label shows the same total_money as the total line, prefixed
                // only with the currency sign.
                pricepay.setText("¥ "+alldata.getTotal_money());
                time.setText(alldata.getCreate_time());
                bianhao.setText(alldata.getOrder_no());
                // The express block appears only when an express number exists; an empty or null
                // number hides it.
                if(!TextUtils.isEmpty(alldata.getExpress_no())){
                    kuaidiview.setVisibility(View.VISIBLE);
                    kuaididanhao.setText(alldata.getExpress_no());
                    kuaidiname.setText(alldata.getExpress_name());
                }else{
                    kuaidiview.setVisibility(View.GONE);
                }

                dizhiname.setText(alldata.getReceipt_username());
                dizhiphone.setText(alldata.getReceipt_mobile());
                // Area and street address are joined with one space into a single line.
                dizhixiangqing.setText(alldata.getReceipt_area_str()+" "+alldata.getReceipt_address());

                //付款方式:1：余额支付，2：微信支付 ,3支付宝支付
                if(!"1".equals(alldata.getState())){
                    // Reached only when the state is not "1" (unpaid); a pay_type outside 1–3 sets
                    // no text here.
                    if("1".equals(alldata.getPay_type())){
                        zhifufangshi.setText("余额支付");
                    }
                    else if("2".equals(alldata.getPay_type())){
                        zhifufangshi.setText("微信支付");
                    }
                    else if("3".equals(alldata.getPay_type())){
                        zhifufangshi.setText("支付宝支付");
                    }
                }else{
                    // State "1" always shows the not-yet-paid label, whatever pay_type holds.
                    zhifufangshi.setText("暂未支付");
                }
                // An empty or null remark shows a "none" placeholder after the remark prefix.
                beizhu.setText(TextUtils.isEmpty(alldata.getUser_remark())?"备注：暂无":("备注："+alldata.getUser_remark()));
                // The refusal reason is parsed from HTML. Concatenating it with the prefix turns
                // it into plain text, so markup styling is dropped. The row stays hidden when
                // there is no refund object or the reason is empty.
                if(alldata.getRefund()!=null&&!TextUtils.isEmpty(alldata.getRefund().getReason())){
                    yuanyin.setText("退款退货拒绝原因："+Html.fromHtml(alldata.getRefund().getReason()));
                    yuanyin.setVisibility(View.VISIBLE);
                }
                // Each known state code sets the status text and colour and re-shows only its own
                // actions. A code not listed leaves the status label as it was and no action
                // buttons visible.
                switch (alldata.getState()) {
                    case "1":
                        status.setText("待付款");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        // Unpaid: btTextView cancels the order and btTextView3 opens payment.
                        btTextView.setVisibility(View.VISIBLE);
                        btTextView3.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        status.setText("待发货");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        // Awaiting shipment: only the refund request button is offered.
                        btTextView1.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        status.setText("待收货");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        // Awaiting receipt: confirm-receipt and return buttons. The copyable
                        // express-number row is added only when an express number exists.
                        btTextView2.setVisibility(View.VISIBLE);
                        btTextView4.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(alldata.getExpress_no())){
                            danhao.setText("快递单号："+alldata.getExpress_no());
                            caozuoview.setVisibility(View.VISIBLE);
                            fuzhidanhao.setVisibility(View.VISIBLE);
                            danhao.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "5":
                        status.setText("已完成");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        break;
                    case "9":
                        status.setText("已关闭");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        break;
                    case "41":
                        status.setText("退款退货申请中");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_1883D5));
                        // Refund/return requested: the operation bar shows just the
                        // withdraw-request button.
                        caozuoview.setVisibility(View.VISIBLE);
                        chexiaoshenqing.setVisibility(View.VISIBLE);
                        break;
                    case "42":
                        status.setText("退款退货中");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_1883D5));
                        break;
                    case "43":
                        status.setText("退款退货已拒绝");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_1883D5));
                        break;
                    case "44":
                        status.setText("退款退货已取消");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        break;
                    case "45":
                        status.setText("退款退货完成");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_56A1FF));
                        break;
                    case "47":
                        status.setText("等待商家收货");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_1883D5));
                        break;
                    case "48":
                        status.setText("等待商家退款");
                        status.setTextColor(getResources().getColor(com.example.mall.R.color.color_1883D5));
                        break;
                }
            }

            @Override
            public Context showLoadingDialog() {
                // Overrides JsonCallback's showLoadingDialog hook with this activity's context;
                // getServiceInfo's callback does not override it.
                return mContext;
            }
        });
    }

    private void setData(String type,String addressId){

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.kefu){//客服
            // Does nothing until getServiceInfo has stored a non-empty phone number.
            if(TextUtils.isEmpty(kefustr))return;
            PhoneUtil.call(this,kefustr);
        }   else if(v.getId()==R.id.btTextView3){//立即支付
            // Payment is opened by class-name routing with only the order id in the bundle.
            if(alldata==null)return;
            Bundle bundle=new Bundle();
            bundle.putString("order_id",order_id);
            ActivityRouter.toPoint(mContext,"com.prirovik.driver.activity.PayMallActivity",bundle);
        }else if(v.getId()==R.id.btTextView){//取消订单 /api/mallOrder/cancelOrder/{order_id}
            if(alldata==null)return;
            // Cancelling asks for confirmation first; both dialog buttons dismiss it, and only Yes
            // sends the request.
            MyAlertDialog dialog = new MyAlertDialog(this, "确认取消订单？");
            dialog.setonclick(new MyAlertDialog.Onclick() {
                @Override
                public void Yes() {
                    dialog.dismiss();
                    Map<String, String> map = new HashMap<>();
                    OkUtil.post("/api/mallOrder/cancelOrder/"+order_id, map, new JsonCallback<ResponseBean<JSONObject>>() {
                        @Override
                        public void onSuccess(ResponseBean<JSONObject> responseBean) {
                            ToastUtil.show(responseBean.getMsg());
                            // Two events follow a successful cancel: 9006 with 0 makes this screen
                            // reload via onEventComing, and 9006 with 1 is ignored here.
                            EventBus.getDefault().post(new MessageEvent(9006,0));
                            EventBus.getDefault().post(new MessageEvent(9006,1));
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return mContext;
                        }
                    });
                }

                @Override
                public void No() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else if(v.getId()==R.id.btTextView1){//申请退款
            if(alldata==null)return;
            // The refund button opens the TuiKuan screen with only the order id.
            Intent intent = new Intent(this, com.example.mall.activity.TuiKuan.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);

        }else if(v.getId()==R.id.btTextView2){//确认收货 /api/mallOrder/received/{order_id}
            if(alldata==null)return;
            Map<String, String> map = new HashMap<>();
            // Confirming receipt has no confirmation dialog; the request is sent on the first tap.
            OkUtil.post("/api/mallOrder/received/"+order_id, map, new JsonCallback<ResponseBean<JSONObject>>() {
                @Override
                public void onSuccess(ResponseBean<JSONObject> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                    // The 0 event reloads this screen; events 3 and 4 are ignored by onEventComing
                    // here.
                    EventBus.getDefault().post(new MessageEvent(9006,0));
                    EventBus.getDefault().post(new MessageEvent(9006,3));
                    EventBus.getDefault().post(new MessageEvent(9006,4));
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }else if(v.getId()==R.id.btTextView4){//退货
            if(alldata==null)return;
            // Opens the same screen with the same extra as the refund button, so nothing passed
            // here tells it which button was used.
            Intent intent=new Intent(this, com.example.mall.activity.TuiKuan.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
        }else if(v.getId()==R.id.kuaididanhao||v.getId()==R.id.fuzhidanhao){
            // Both the express-number label and the copy button copy kuaididanhao's text. getData
            // fills that text only when the order has an express number.
            if(alldata==null)return;
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", kuaididanhao.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The toast is shown right after setPrimaryClip without checking any result.
            ToastUtil.show("成功");
        }else if(v.getId()==R.id.chexiaoshenqing){///api/mallOrder/cancelRefundOrder/{order_id} 撤销申请
            if(alldata==null)return;
            Map<String, String> map = new HashMap<>();
            // Withdrawing a refund request is sent on the first tap, with no confirmation dialog.
            OkUtil.post("/api/mallOrder/cancelRefundOrder/"+order_id, map, new JsonCallback<ResponseBean<ServiceMallBean>>() {
                @Override
                public void onSuccess(ResponseBean<ServiceMallBean> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                    // The 0 event reloads this screen into whatever state the server now reports;
                    // events 2, 3 and 5 are ignored by onEventComing here.
                    EventBus.getDefault().post(new MessageEvent(9006,0));
                    EventBus.getDefault().post(new MessageEvent(9006,2));
                    EventBus.getDefault().post(new MessageEvent(9006,3));
                    EventBus.getDefault().post(new MessageEvent(9006,5));
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }
    }
}
