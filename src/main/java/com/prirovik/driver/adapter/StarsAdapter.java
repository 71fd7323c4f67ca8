/*
 * Feeds a classic ListView with comment entries, each shown as a title and a star rating from the
 * bean's score. getView inflates star_item once per new row, and caches the title and star views
 * in a tag holder so reused rows skip findViewById.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalriza.common.widget.Stars;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PingJiaListBean;

import java.util.List;

public class StarsAdapter extends BaseAdapter {
	private List<PingJiaListBean.CommentsBean> list;
	private Context context;

	public StarsAdapter(Context context ,List<PingJiaListBean.CommentsBean> list) {
		this.list = list;
		this.context = context;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids are not stable if the list contents shift.
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// A null convert view means a new row must be inflated. Otherwise the holder stored in its
		// tag is reused.
		if (v == null) {
			viewHolder = new ViewHolder();
			v = LayoutInflater.from(context).inflate(R.layout.star_item, viewGroup,false);
			viewHolder.title = v.findViewById(R.id.title);
			viewHolder.stars = v.findViewById(R.id.stars);
			v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) v.getTag();
		}
		// Called on every bind, for reused rows as well as new ones, before the score is applied.
		viewHolder.stars.noOnclick(true);
		PingJiaListBean.CommentsBean bean = list.get(i);
		viewHolder.title.setText(bean.getTitle());
		// The bean's score is passed straight to setStarMark, which draws the row's stars.
		viewHolder.stars.setStarMark(bean.getScore());
		return v;
	}
	/**
	 * Holds the two child views of a star_item row, stored as the row's tag.
	 */
	private class ViewHolder {
		private TextView title;
		Stars stars;
	}
}
