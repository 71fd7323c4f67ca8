/*
 * Shows one goods item, chosen by the "id" intent extra, with an image banner, price, name, sub
 * description, an HTML description in a WebView, a favorite toggle, a default spec preview and a
 * grid of "hot" goods. initData sets up the WebView and then fires three independent requests
 * (recommendations, details, service phone). Each callback fills only its own views. goodsdata
 * stays null until the details response arrives, and until then the click handlers that need it
 * show a toast and return. Spec choice is handed to AddCartPop, whose comma-joined result updates
 * the preview views, and the favorite state lives in shoucangimg's tag as "0" or "1".
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.adapter.GridGoodsAdapter;
import com.example.mall.bean.GoodsBean;
import com.example.mall.bean.GoodsDetailsBean;
import com.example.mall.bean.GuiGeBean;
import com.example.mall.bean.ServiceMallBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.example.mall.pop.AddCartPop;
import com.example.mall.view.bannervew.ImageCycleView;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetails extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "id" intent extra in initData and used as a path segment or form field by the
     * detail, spec and favorite requests, so it must be set before getData runs.
     */
    private String goodsid;
    private ImageCycleView studyImageCycleView;
    private WebView web;
    /**
     * Prepended to the server description before loading: it forces 16px text and stretches
     * images, iframes, videos, tables and divs to the WebView width with auto height, so wide
     * content wraps instead of scrolling sideways.
     */
    private final String HTML_STYLE = "<style type=\"text/css\">" +
            "* " +
            "{font-size:16px}" +
            "img,iframe,video,table,div " +
            "{height:auto; max-width:100%; width:100% !important; word-break:break-all;} " +
            "</style>";
    TextView skunum;
    TextView describe;
    /**
     * Null until getData succeeds; each popup and favorite click checks it first.
     */
    GoodsDetailsBean goodsdata;
    TextView price;
    TextView name;
    TextView skuvalue;
    RoundedImageView skuimg;
    ImageView shoucangimg;
    TextView shoucangtext;
    /**
     * Filled asynchronously by getServiceInfo; the kefu click does nothing while it is still
     * empty.
     */
    private String phone;
    private NoScrollGridView gridview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The title bar's right custom view holds the favorite icon and text. Only the text gets a
        // click listener, handled under R.id.shoucangtext.
        View view = mTitleBar.getRightCustomView();
        shoucangimg = view.findViewById(R.id.shoucangimg);
        shoucangtext = view.findViewById(R.id.shoucangtext);
        shoucangtext.setOnClickListener(this);
        studyImageCycleView = findViewById(R.id.cycleview);
        studyImageCycleView.pushImageCycle();
        web = (WebView) findViewById(R.id.web);
        gridview = findViewById(R.id.gridview);

        findViewById(R.id.addgouwuche).setOnClickListener(this);
        findViewById(R.id.buy).setOnClickListener(this);
        findViewById(R.id.gouwuche).setOnClickListener(this);
        findViewById(R.id.kefu).setOnClickListener(this);
        skunum=findViewById(R.id.skunum);
        price=findViewById(R.id.price);
        name=findViewById(R.id.name);
        describe=findViewById(R.id.describe);
        skuvalue=findViewById(R.id.skuvalue);
        skuimg=findViewById(R.id.skuimg);
        findViewById(R.id.guigeview).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true); // 允许缩放

        // 缩放操作
        webSettings.setSupportZoom(true); // 支持缩放

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // LOAD_NO_CACHE makes every description load go to the network rather than the WebView
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Links followed inside the description are loaded in this same WebView, and pages with
        // certificate errors are not shown.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();    //拒绝无效证书
            }
        });
        // The passed name fills the title at once, so the bar is not blank while details load;
        // getData later overwrites it with the server name.
        String name = getIntent().getStringExtra("name");
        goodsid = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(name)) {
            mTitleBar.getCenterTextView().setText(name);
        }
        // The three requests are not ordered against each other; each callback updates separate
        // views, so arrival order only matters through goodsdata gating the clicks.
        getList();
        getData();
        getServiceInfo();
    }

    /**
     * 获取客服
     */
    private void getServiceInfo() {
        Map<String, String> map = new HashMap<>();
        OkUtil.post("/api/mall/mallConfig", map, new JsonCallback<ResponseBean<ServiceMallBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceMallBean> response) {
                phone = response.getData().getService_phone();
            }
        });
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/mallgoods/goodsInfo/" + goodsid, map, new JsonCallback<ResponseBean<GoodsDetailsBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<GoodsDetailsBean> response) {
                goodsdata = response.getData();
                mTitleBar.getCenterTextView().setText(goodsdata.getName());
                // The listener refers to goodsdata when clicked, so it sees whatever details
                // object is current at that moment.
                studyImageCycleView.setImageResources(goodsdata.getImages(), new ImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(String url, int position, View view) {
                        // Photo gets the clicked position and the whole image list. The cast
                        // requires getImages to return a Serializable list implementation such as
                        // ArrayList, otherwise it throws ClassCastException.
                        Intent intent = new Intent(GoodsDetails.this, Photo.class);
                        Bundle in = new Bundle();
                        in.putInt("position", position);
                        in.putSerializable("list", (Serializable) goodsdata.getImages());
                        intent.putExtras(in);
                        startActivity(intent);
                    }
                });

                // The tag set here is what the favorite click reads to choose add or cancel, so
                // tag, icon and text color must always change together.
                if (goodsdata.isIs_favorite()) {
                    shoucangimg.setTag("1");
                    shoucangimg.setImageResource(R.mipmap.imgmall72);
                    shoucangtext.setTextColor(getResources().getColor(R.color.color_FF475C));
                } else {
                    shoucangimg.setTag("0");
                    shoucangimg.setImageResource(R.mipmap.imgmall34);
                    shoucangtext.setTextColor(getResources().getColor(R.color.textxiao));
                }
                // Builds the default spec: in every group the first value is marked selected and
                // its id is stored under the group id, and the other values are deselected. For
                // example, groups g1 with values [a,b] and g2 with [c,d] give {"g1":"a","g2":"c"}.
                // A group with no values adds nothing. With no groups the spec preview is never
                // requested.
                if (goodsdata.getSku() != null && goodsdata.getSku().size() > 0) {
                    skunum.setVisibility(View.VISIBLE);
                    skunum.setText("共" + goodsdata.getSku().size() + "种规格可选");
                    JSONObject jsonObject = new JSONObject();
                    int skustr = goodsdata.getSku().size();
                    for (int j = 0; j < skustr; j++) {
                        int size = goodsdata.getSku().get(j).getValue().size();
                        for (int i = 0; i < size; i++) {
                            if (i == 0) {
                                // JSONObject.put throws for a null group id. The group is then
                                // left out of the JSON while its first value is still marked
                                // selected.
                                try {
                                    jsonObject.put(goodsdata.getSku().get(j).getId(), goodsdata.getSku().get(j).getValue().get(i).getId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                goodsdata.getSku().get(j).getValue().get(i).setSelect(true);
                            }else {
                                goodsdata.getSku().get(j).getValue().get(i).setSelect(false);
                            }
                        }
                    }
                    // The request sends the whole default spec as one JSON string, and its answer
                    // fills the preview image and text.
                    getSkuData(jsonObject.toString());
                }
                price.setText(goodsdata.getSale_price());
                name.setText(goodsdata.getName());
                describe.setText(goodsdata.getSub_desc());
                // Using CommonApp.HOST as base URL lets relative image and link paths in the
                // description resolve against the server host.
                web.loadDataWithBaseURL(CommonApp.HOST, HTML_STYLE + goodsdata.getDescription(), "text/html", "utf-8", null);
            }
        });
    }


    /**
     * 获取规格数据
     */
    private void getSkuData(String strspecs) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id",goodsid);
        map.put("specs",strspecs);
        OkUtil.post("/api/mallgoods/getSkuFee", map, new JsonCallback<ResponseBean<GuiGeBean>>() {
            @Override
            public void onSuccess(ResponseBean<GuiGeBean> response) {
                if (response!=null&&response.getData()!=null){
                    GuiGeBean data = response.getData();
                    GlideUtil.showImg(GoodsDetails.this, data.getImage(),skuimg);
                    skuvalue.setText(data.getSpec_detail());
                }
            }
        });
    }

    /**
     * 获取推荐
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("tag", "hot");
        // Always the first 50 goods tagged "hot". The adapter is rebuilt from the whole list on
        // each success.
        OkUtil.post("/api/mallgoods/goodslist/1/50", map, new JsonCallback<ResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GoodsBean>> response) {
                GridGoodsAdapter gridGoodsAdater = new GridGoodsAdapter(GoodsDetails.this, response.getData());
                gridview.setAdapter(gridGoodsAdater);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addgouwuche) {
            if (goodsdata == null) {
                ToastUtil.show("暂无信息");
                return;
            }
            // The popups differ only in the mode string passed ("1" here, "2" for buy, "0" for the
            // spec view). Only the spec view callback also copies the price.
            AddCartPop addCartPop=new AddCartPop(GoodsDetails.this,goodsdata,"1");
            addCartPop.setOnNoticeListener(new OnNoticeListener() {
                @Override
                public void setNoticeListener(int position,int pos,String str) {
                    // The popup reports "image,specText,price". Any result that does not split into
                    // exactly three parts is ignored, so a spec text containing a comma is dropped.
                    String[] split = str.split(",");
                    if (split!=null&&split.length==3){
                        skuvalue.setText(split[1]);
                        GlideUtil.showImg(GoodsDetails.this,split[0],skuimg);
                    }
                }
            });
            addCartPop.showPopupWindow();

        } else if (v.getId() == R.id.buy) {
            if (goodsdata == null) {
                ToastUtil.show("暂无信息");
                return;
            }
            AddCartPop addCartPop=new AddCartPop(GoodsDetails.this,goodsdata,"2");
            addCartPop.setOnNoticeListener(new OnNoticeListener() {
                @Override
                public void setNoticeListener(int position,int pos,String str) {
                    String[] split = str.split(",");
                    if (split!=null&&split.length==3){
                        skuvalue.setText(split[1]);
                        GlideUtil.showImg(GoodsDetails.this,split[0],skuimg);
                    }
                }
            });
            addCartPop.showPopupWindow();


        } else if (v.getId() == R.id.gouwuche) {
            startActivity(new Intent(GoodsDetails.this, Cart.class));
        } else if (v.getId() == R.id.btn_titlebar_left) {
            finish();
        } else if (v.getId() == R.id.kefu) {
            // Silently ignored until getServiceInfo has stored a non-empty phone.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtil.call(GoodsDetails.this, phone);
            }
        } else if (v.getId() == R.id.shoucangtext) {
            if (goodsdata == null) {
                ToastUtil.show("暂无信息");
                return;
            }
            // Tag "0" sends an add request, and any other value sends a cancel. The tag and
            // visuals change only in onSuccess, so a failed request leaves the old state shown.
            if ("0".equals(shoucangimg.getTag())) {
                Map<String, String> map = new HashMap<>();
                OkUtil.post("/api/mallgoods/addMyFavorite/" + goodsid, map, new JsonCallback<ResponseBean<JSONObject>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<JSONObject> response) {
                        shoucangimg.setTag("1");
                        shoucangimg.setImageResource(R.mipmap.imgmall72);
                        shoucangtext.setTextColor(getResources().getColor(R.color.color_FF475C));
                        ToastUtil.show(response.getMsg());
                    }
                });
            } else {
                Map<String, String> map = new HashMap<>();
                OkUtil.post("/api/mallgoods/cancelMyFavorite/" + goodsid, map, new JsonCallback<ResponseBean<JSONObject>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<JSONObject> response) {
                        shoucangimg.setTag("0");
                        shoucangimg.setImageResource(R.mipmap.imgmall34);
                        shoucangtext.setTextColor(getResources().getColor(R.color.textxiao));
                        ToastUtil.show(response.getMsg());
                    }
                });
            }
        }else if (v.getId() == R.id.guigeview) {
            if (goodsdata == null) {
                ToastUtil.show("暂无信息");
                return;
            }
            AddCartPop addCartPop=new AddCartPop(GoodsDetails.this,goodsdata,"0");
            addCartPop.setOnNoticeListener(new OnNoticeListener() {
                @Override
                public void setNoticeListener(int position,int pos,String str) {
                        // Expects "image,specText,price". For example "a.png,Red S,99.00" shows
                        // a.png, the text "Red S" and the price "99.00".
                        String[] split = str.split(",");
                        if (split!=null&&split.length==3){
                            skuvalue.setText(split[1]);
                            GlideUtil.showImg(GoodsDetails.this,split[0],skuimg);
                            price.setText(split[2]);
                        }

                }
            });
            addCartPop.showPopupWindow();

        }
    }

}
