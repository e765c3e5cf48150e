/*
 * Backs a list or spinner with two parallel arrays. Labels are counted and shown, and getItemValue
 * returns the entry at the same index in the values array.
 */
package zenratra.com.gicapodanno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zenratra.com.gicapodanno.R;

public class ComboItemAdapter extends BaseAdapter {
	Context ctx = null;
	String[] label = null;
	String[] values = null;
	
	public ComboItemAdapter(Context pctx,String[] plabel,String[] pval)
	{
		this.ctx=pctx;
		this.label=plabel;
		this.values=pval;
	}
	@Override
	public int getCount() {
		return this.label.length;
	}

	@Override
	public Object getItem(int position) {
		return this.label[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Uses the label position to index values, so values needs at least as many entries as labels.
	 */
	public String getItemValue(int position) {
		return this.values[position];
	}

	@Override
	public View getView(int position, View conv, ViewGroup parent) {
		View ret = conv;
		if (ret==null)
			ret = LayoutInflater.from(ctx).inflate(R.layout.cella, null);
		// The inflated cella layout is cast directly, so its root view must be a TextView.
		TextView lbl =(TextView)ret;
		lbl.setText(this.getItem(position).toString());
		return ret;
	}

}
