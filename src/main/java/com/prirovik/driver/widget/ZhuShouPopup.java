/*
 * Bottom sheet that shows a menu taken from the home-page display config, filtered by a fixed list
 * of names, and reports the tapped item's name to a SelectListener. onCreate builds the name list,
 * makes the cancel text and background dismiss the popup, and copies the configured entries. A
 * logged-in user's menu waits for "/listenPick/queryEnable", which may rename one settings entry.
 * Guests go straight to setData, which filters the entries and installs the adapter. If the config
 * is null, no adapter is ever set.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MenuListAdapter;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuShouPopup extends BottomPopupView {
    ListView listview;
    /**
     * Every configured entry, copied by reference in onCreate; renaming one changes the bean
     * object itself.
     */
    List<ByKeyBean.NavigationBar> menuListConfig=new ArrayList<>();
    /**
     * Names allowed to appear; setData drops any entry whose name is not here.
     */
    List<String> finalMenuList=new ArrayList<>();
    /**
     * Entries that passed the filter, in config order; these back the adapter.
     */
    List<ByKeyBean.NavigationBar>menuList=new ArrayList<>();
    SelectListener listener;
    private Context context;

    public ZhuShouPopup(Context context,SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cleared first so the list holds only these six names even if onCreate runs again.
        finalMenuList.clear();
        finalMenuList.add("代驾模式");
        finalMenuList.add("接单检测");
        finalMenuList.add("接单设置");
        finalMenuList.add("听单设置");
        finalMenuList.add("切换版本");
        finalMenuList.add("优惠券");
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.vbg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listview=findViewById(R.id.listview);
        // Without this config nothing is copied and setData never runs, so the list stays empty.
        if(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG()!=null) {
            menuListConfig.addAll(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getMenuList());

            // Only a logged-in user's menu depends on the server answer; guests see the config
            // names unchanged.
            if(UserUtil.getInstance().isLogin()){
                listenPickQueryEnable();
            }else{
                setData();
            }

        }
    }

    void listenPickQueryEnable(){
        // Every outcome (true, false, null data or error) ends in setData, so the list is always
        // filled once the request finishes.
        OkUtil.get("/listenPick/queryEnable", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> data) {
                if(data.getData()==null){
                    setData();
                    return;
                }

                // True turns 听单设置 into 接单设置 and false does the reverse; both names are allowed, so
                // the entry is still shown either way.
                if(data.getData()){
                   for(ByKeyBean.NavigationBar b:menuListConfig){
                       if(b.getName().equals("听单设置")){
                           b.setName("接单设置");
                       }
                   }
                }else{
                    for(ByKeyBean.NavigationBar b:menuListConfig){
                        if(b.getName().equals("接单设置")){
                            b.setName("听单设置");
                        }
                    }
                }
                setData();
            }

            @Override
            protected void onError(Exception e) {
                setData();
            }
        });
    }

    void setData(){
        // Result follows config order, not the order of the allowed names; e.g. config [优惠券, X,
        // 代驾模式] gives [优惠券, 代驾模式].
        for(ByKeyBean.NavigationBar b:menuListConfig){
            if(finalMenuList.contains(b.getName())){
                menuList.add(b);
            }
        }


        MenuListAdapter adapter=new MenuListAdapter(context,menuList);
        adapter.setOnNoticeListener(new MenuListAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(ByKeyBean.NavigationBar bean) {
                // The popup is dismissed before the listener gets the chosen name.
                dismiss();
                listener.selectOK(bean.getName());
            }
        });
        listview.setAdapter(adapter);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhushou;
    }
    public interface SelectListener {
        void selectOK(String name);
    }
}
