/*
 * Lists the user's saved addresses from /api/mall/myAddress. Picking one sends it as JSON in a
 * "gotoAddress" event through WgtLaunchUtils and closes the screen. The add button opens
 * NewAddress, and a RESULT_OK return reloads the list. Clicks enter through onClick, which builds
 * one join point naming TrackOnClickMatch and executes it; the join point reaches the real handler
 * through the Invoke class.
 */
package com.prirovik.driver.activity.chetietwo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.example.mall.activity.NewAddress;
import com.example.mall.adapter.AddressAdapter;
import com.example.mall.bean.AddressBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.google.gson.Gson;
import com.prirovik.driver.R;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChetieAddressActivity extends BaseActivity implements View.OnClickListener {
	private ListView listview;

	/**
	 * The adapter holds this same list, so getData changes it in place and then notifies the
	 * adapter instead of replacing it.
	 */
	private List<AddressBean> listBeans = new ArrayList<>();
	private AddressAdapter adapter;

	// Lazily created join point that routes onClick through the click-tracking aspect
	private volatile AndroidAopJoinPoint onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOPField;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_chetie_address;
	}

	@Override
	protected void initView(Bundle savedInstanceState, Bundle extras) {
		listview = findViewById(R.id.listview);
		View not = findViewById(R.id.not);
		// The "not" view shows whenever the list is empty, including before the first load
		// returns.
		listview.setEmptyView(not);
		findViewById(R.id.add).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		adapter = new AddressAdapter(ChetieAddressActivity.this, listBeans);
		adapter.setOnNoticeListener(new OnNoticeListener() {
			@Override
			public void setNoticeListener(int type, int index, String content) {
				// Only index is used to pick the address; type and content are ignored.
				WgtLaunchUtils.getAppUtils().sendEventMsg("gotoAddress", new Gson().toJson(listBeans.get(index)));
				finish();
			}
		});
		listview.setAdapter(adapter);
		getData();
	}

	private void getData() {
		// Sends no query parameters and shows a loading dialog on mContext while the request runs.
		OkUtil.get("/api/mall/myAddress", new HashMap<>(), new JsonCallback<ResponseBean<List<AddressBean>>>() {

			@Override
			public Context showLoadingDialog() {
				return mContext;
			}

			@Override
			public void onSuccess(ResponseBean<List<AddressBean>> data) {
				// Clearing first makes each reload replace the list, so returning from NewAddress
				// does not duplicate entries.
				listBeans.clear();
				listBeans.addAll(data.getData());
				adapter.notifyDataSetChanged();
			}
		});
	}

	@AopKeep(keepName = "onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOP")
	public final void onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOP(View v) {
		int id = v.getId();
		if (id == R.id.add) {
			// Request code 1 must match the check in onActivityResult for the list to refresh.
			startActivityForResult(new Intent(ChetieAddressActivity.this, NewAddress.class), 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			getData();
		}
	}

	@Override
	@AopKeep(keepName = "onClick")
	public void onClick(View v) {
		try {
			// Double-checked locking on the volatile field builds the join point at most once;
			// later clicks reuse it.
			if (onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOPField == null) {
				synchronized (this) {
					if (onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOPField == null) {
						AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_chetietwo_ChetieAddressActivity$Invoke59b9db5ed406d0e864834e97ed3eca9f",
								ChetieAddressActivity.class, "onClick",
								"onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOP", false, this);
						point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
						point.setArgClasses(new Class[]{View.class});
						point.setParamNames(new String[]{"view"});
						point.setReturnClass(void.class);
						point.setInvokeMethod(new ChetieAddressActivity$Invoke59b9db5ed406d0e864834e97ed3eca9f(), false);
						onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOPField = point;
					}
				}
			}
			// The clicked view is passed as the handler's single argument, matching the View arg
			// class and "view" param name set above.
			onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
		} catch (Throwable undeclared$) {
			// Any throwable from the join point leaves onClick unchanged and unwrapped, even a
			// checked one that onClick cannot declare.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so this throws the original throwable, and the caller's throw
		// statement is never reached.
		throw (T) thrown;
	}
}
