/*
 * Exposes a list of strings to a list view. The count and items are read from whatever list was
 * last passed to setDati.
 */
package zenratra.com.gicapodanno.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import zenratra.com.gicapodanno.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	Context ctx = null;
	List<String> buffer = null;

	public HistoryAdapter (Context pctx,List<String> pdati)
	{
		this.ctx=pctx;
		this.setDati(pdati);
	}
	
	public void setDati(List<String> pvect)
	{
		// Keeps the caller's list by reference, so changes the caller makes to that list are seen
		// on the next getCount or getItem.
		this.buffer=pvect;
	}
	@Override
	public int getCount() {
		return this.buffer.size();
	}

	@Override
	public Object getItem(int position) {
		return this.buffer.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View conv, ViewGroup parent) {
		// Reuses the recycled view when one is passed, and inflates riga only when it is null.
		View ret = conv;
		if (ret==null)
			ret = LayoutInflater.from(ctx).inflate(R.layout.riga, null);
		return ret;
	}

}
