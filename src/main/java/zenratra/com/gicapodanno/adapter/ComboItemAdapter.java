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
		int ret=0;
		ret=this.label.length;
		return ret;
	}

	@Override
	public Object getItem(int arg0) {
		Object ret=null;
		ret=this.label[arg0];
		return ret;
	}

	@Override
	public long getItemId(int arg0) {
		long ret=0;
		ret=arg0;
		return ret;
	}
	public String getItemValue(int arg0) {
		return this.values[arg0];
	}

	@Override
	public View getView(int arg0, View conv, ViewGroup arg2) {
		View ret = conv;
		if (ret==null)
			ret = LayoutInflater.from(ctx).inflate(R.layout.cella, null);
		TextView lbl =(TextView)ret;
		lbl.setText(this.getItem(arg0).toString());
		return ret;
	}

}
