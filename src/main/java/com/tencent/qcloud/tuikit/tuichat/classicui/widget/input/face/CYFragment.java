/*
 * Input-panel fragment that lists phrases fetched from the server and forwards the tapped text to
 * its OnClickListener. A footer label switches the adapter in and out of delete mode, and an add
 * button opens AddCYPopup, which refetches the list after a successful add. The fragment and its
 * CYAdapter share one list instance: getPhrases refills it in place, and the adapter removes from
 * it on delete. The footer stays hidden until a fetch returns at least one phrase.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AddCYPopup;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.adapter.CYAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.bean.PhrasesBean;

import java.util.ArrayList;
import java.util.List;

public class CYFragment extends BaseInputFragment {

    ListView listview;
    TextView footertitle;

    private OnClickListener   listener;
    /**
     * Handed to the adapter in initViews and only changed in place, so the adapter always sees the
     * current contents.
     */
    private List<PhrasesBean> listBeans = new ArrayList<>();
    private CYAdapter adapter;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        // A host activity that implements OnClickListener becomes the listener, replacing any set
        // earlier through setListener; a call to setListener after attach wins.
        if (activity instanceof OnClickListener) {
            listener = (OnClickListener) activity;
        }

        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containter, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_changyongyu, containter, false);
        listview = (ListView) parentView.findViewById(R.id.listview);
        footertitle = (TextView) parentView.findViewById(R.id.title);
        parentView.findViewById(R.id.addtitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every click and destroyed when dismissed; its callback
                // reloads the list.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(new AddCYPopup(getActivity(), new AddCYPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        getPhrases();
                    }
                })).show();
            }
        });
        // Must run after listview and footertitle are found, since initViews uses both.
        initViews();
        return parentView;
    }


    private void initViews() {
        adapter = new CYAdapter(getActivity(), listBeans, new CYAdapter.SelectListener() {
            @Override
            public void selectOK(int i, PhrasesBean data) {
                // Code 0 is a tap and passes the text on; any other code means a phrase was
                // deleted.
                if(i == 0) {
                    listener.onTextClick(data.getContent());
                }else {
                    // Only when the last phrase is removed is the footer hidden and the list
                    // fetched again; deleting one of three leaves the footer as it is.
                    if(listBeans.size() == 0) {
                        footertitle.setVisibility(View.GONE);
                        getPhrases();
                    }
                }
            }
        });
        footertitle.setText("删除常用语");
        footertitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter.isEdit()) {
                    footertitle.setText("删除常用语");
                    adapter.setEdit(false);
                }else {
                    footertitle.setText("取消删除");
                    adapter.setEdit(true);
                }
            }
        });
        // Hidden until getPhrases gets a non-empty list back.
        footertitle.setVisibility(View.GONE);
        listview.setAdapter(adapter);
        getPhrases();
    }
    private void getPhrases() {
        OkUtil.get("/api/im/common/phrases/list", null, new JsonCallback<ResponseBean<List<PhrasesBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PhrasesBean>> responseBean) {

                // A null response or null data leaves the current list and footer untouched.
                if(responseBean == null || responseBean.getData() == null) return;

                listBeans.clear();
                listBeans.addAll(responseBean.getData());
                adapter.notifyDataSetChanged();
                // Only a non-empty result shows the footer and resets delete mode; an empty one
                // leaves the footer as it was.
                if(listBeans.size() > 0) {
                    footertitle.setVisibility(View.VISIBLE);
                    footertitle.setText("删除常用语");
                    adapter.setEdit(false);
                }


            }

            @Override
            public Context showLoadingDialog() {
                // The loading dialog is shown on the host activity.
                return getActivity();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnClickListener {
        void onTextClick(String text);
    }
}
