/*
 * Stand-in for mobileCore's native ads adapter (com.ironsource.mobilcore.NativeAdsAdapter). It
 * wraps the list's own adapter and serves no ad, so the list shows the items alone at their own
 * positions.
 */
package com.ironsource.mobilcore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class NativeAdsAdapter extends BaseAdapter {

	private final ListAdapter adapter;

	NativeAdsAdapter(ListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Empty here, so the positions are ignored, while mobileCore places its ads at them.
	 */
	public void setAdsPositions(int... positions) {
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return adapter.getView(position, convertView, parent);
	}
}
