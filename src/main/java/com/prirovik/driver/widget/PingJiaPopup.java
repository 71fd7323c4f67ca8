/*
 * Bottom sheet in which the driver rates a customer for one order with stars, tags and up to 100
 * characters of text. setData uses the star mark in markNum to filter tagList into tagShowList and
 * to pick the phrase shown. Submit gathers the selected visible tags and runs the trimmed text
 * through WordCheckUtil, then posts the rating. On success it fetches the stored rating, turns the
 * sheet into a read-only view and posts an EventBus message. Closing calls SelectListener.cancel
 * before dismissing.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.widget.Stars;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.TagAdapter;
import com.prirovik.driver.adapter.TagLabelAdapter;
import com.prirovik.driver.bean.DriverEvaluateInfoBean;
import com.prirovik.driver.bean.PhraseListBean;
import com.prirovik.driver.bean.TagListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PingJiaPopup extends BottomPopupView {
    RecyclerView recyclerView;
    Stars stars;
    TextView num,tvPhrase, tvSubmit;
    EditText editTextTextMultiLine;
    SelectListener selectListener;
    Context context;
    String evalType = "";
    /**
     * Order number from the caller; it is sent with both requests.
     */
    String orderNo = "";
    List<TagListBean> tagList = new ArrayList<>();
    List<PhraseListBean> phraseList = new ArrayList<>();
    List<TagListBean> tagShowList = new ArrayList<>();
    /**
     * The adapter is bound to the tagShowList instance itself, so setData refills that list in
     * place and only has to notify.
     */
    TagAdapter tagAdapter = new TagAdapter(tagShowList);
    /**
     * The starting mark of 5 decides which tags and phrase appear before the user touches the
     * stars.
     */
    float markNum = 5;

    public PingJiaPopup(Context context,String evalType, String orderNo,List<PhraseListBean> phraseList, List<TagListBean> tagList, SelectListener selectListener) {
        super(context);
        this.evalType = evalType;
        this.orderNo = orderNo;
        this.context = context;
        this.selectListener = selectListener;
        this.phraseList = phraseList;
        this.tagList = tagList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        stars = findViewById(R.id.stars);
        tvPhrase = findViewById(R.id.tvPhrase);
        editTextTextMultiLine = findViewById(R.id.editTextTextMultiLine);
        tvSubmit = findViewById(R.id.tvSubmit);
        num =findViewById(R.id.num);

        // A one-element array, so the anonymous watcher can update the last accepted text.
        final String[] lastText = {""};
        editTextTextMultiLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 100 characters is rolled back to the last accepted text, with
                // the cursor moved to its end. setText runs this watcher again with the shorter
                // text, which is then accepted. For example, pasting to reach 105 characters
                // restores the previous text.
                if (s.length()>100) {
                    ToastUtil.show("最多输入100个汉字");
                    editTextTextMultiLine.setText(lastText[0]);
                    editTextTextMultiLine.setSelection(editTextTextMultiLine.getText().toString().length());
                } else {
                    lastText[0] =  s.toString();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the rejected text is still in s, the counter shows the accepted length
                // instead.
                if (s.length()>100) {
                    num.setText(lastText[0].length()+"/100");
                } else {
                    num.setText(s.length()+"/100");
                }

            }
        });


        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recyclerView.setLayoutManager(chipsLayoutManager);
        recyclerView.setAdapter(tagAdapter);
        // Tapping a tag toggles it. The flag is stored on the TagListBean, so it survives
        // refiltering when the star mark changes.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tagShowList.get(position).isSelected()) {
                    tagShowList.get(position).setSelected(false);

                } else {
                    tagShowList.get(position).setSelected(true);
                }
                tagAdapter.notifyDataSetChanged();
            }
        });

        stars.setOnStarChangeListener(new Stars.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // A zero mark is set back to one star on the widget and is not stored. Any other
                // mark updates markNum and refilters.
                if (mark == 0) {
                    stars.setStarMark(1);
                } else {
                    markNum = mark;
                    setData();
                }

            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();

            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tags in the current star band are sent, even if tags outside it were
                // selected earlier.
                List<Integer> tagIds = new ArrayList<>();
                for (TagListBean tagListBean : tagShowList) {
                    if (tagListBean.isSelected()) {
                        tagIds.add(tagListBean.getTagId());
                    }
                }

                // At least one tag or some non-blank text is required; otherwise a toast is shown
                // and nothing is sent.
                if (tagIds.isEmpty() && TextUtils.isEmpty(editTextTextMultiLine.getText().toString().trim())) {
                    ToastUtil.show("请选择评价标签或输入评价内容");
                    return;
                }

                // The rating is posted only after the check reports the text acceptable. A flagged
                // word is shown in a toast. The error callback does nothing, so the sheet stays as
                // it was.
                WordCheckUtil wordCheckUtil = new WordCheckUtil(context, new WordCheckUtil.CallBack() {
                    @Override
                    public void onSuccess(WordCheckBean wordCheckBean) {
                        if (wordCheckBean.isJudgeOk()) {
                            // The star mark is cast to int, which drops any fraction. anonStatus
                            // is always "1" here.
                            evaluate_customer((int) stars.getStarMark(),
                                    "1",
                                    editTextTextMultiLine.getText().toString().trim(),
                                    tagIds);
                        } else {
                            ToastUtil.show("含有敏感词汇[" + wordCheckBean.getSensitiveWord() + "]");
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });

                wordCheckUtil.wordCheck(editTextTextMultiLine.getText().toString().trim());
            }
        });

        // Fills the tags and phrase for the starting mark.
        setData();

    }

    /**
     * Both ranges are inclusive: with markNum 3, a tag spanning 1 to 3 is shown. The phrase loop
     * does not stop early, so the last matching phrase wins. If no phrase matches, the phrase text
     * stays as it was.
     */
    void setData() {
        tagShowList.clear();
        for (TagListBean tagListBean : tagList) {
            if (markNum >= tagListBean.getStarStart() && markNum <= tagListBean.getStarEnd()) {
                tagShowList.add(tagListBean);
            }
        }
        tagAdapter.notifyDataSetChanged();

        for (PhraseListBean phraseListBean : phraseList) {
            if (markNum >= phraseListBean.getStarStart() && markNum <= phraseListBean.getStarEnd()) {
                tvPhrase.setText(phraseListBean.getContent());
            }
        }
    }



    /**
     * Posts the rating with post2, with a map holding an int score and a list of tag ids. On
     * success it loads the stored rating and posts event code 306 with true.
     */
    private void evaluate_customer(int score, String anonStatus, String content, List<Integer> tagIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("score", score);
        params.put("anonStatus", anonStatus);
        params.put("content", content);
        params.put("tagIds", tagIds);

        OkUtil.post2("/api/order/evaluate/customer", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                driverEvaluateInfo();
                EventBus.getDefault().post(new MessageEvent<Boolean>(306, true));
            }
        });
    }

    /**
     * Shows the rating the server stored. The stars stop responding, and the editable tags are
     * replaced by a TagLabelAdapter over the returned tags (an empty list when null). The text box
     * is hidden when there is no content and shown disabled otherwise. Submit is hidden while the
     * sheet stays open.
     */
    private void driverEvaluateInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.post("/api/order/evaluate/driverEvaluateInfo", params, new JsonCallback<ResponseBean<DriverEvaluateInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverEvaluateInfoBean> responseBean) {
                stars.noOnclick(true);
                markNum = responseBean.getData().getScore();
                tvPhrase.setText("感谢您的评价");
                List<DriverEvaluateInfoBean.TagListDTO> list = new ArrayList<>();
                if (responseBean.getData().getTagList() != null) {
                    list.addAll(responseBean.getData().getTagList());
                }
                TagLabelAdapter tagLabelAdapter = new TagLabelAdapter(list);
                recyclerView.setAdapter(tagLabelAdapter);
                tagLabelAdapter.notifyDataSetChanged();

                if (TextUtils.isEmpty(responseBean.getData().getContent())) {
                    editTextTextMultiLine.setVisibility(View.GONE);
                    num.setVisibility(View.GONE);
                } else {
                    editTextTextMultiLine.setText(responseBean.getData().getContent());
                    editTextTextMultiLine.setVisibility(View.VISIBLE);
                    num.setVisibility(View.GONE);
                    editTextTextMultiLine.setEnabled(false);
                }


                tvSubmit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ping_jia;
    }

    /**
     * Callback to the caller; cancel runs when the close icon is tapped.
     */
    public interface SelectListener {
        void submit(int score, int anonStatus, String content, List<Integer> tagIds);

        void cancel();

    }
}
