/*
 * Feeds a list with one row per UtilitySMS, showing its category text at size 18. A recycled row
 * keeps its ViewHolder in its tag, so the text view is looked up only once, when the row is first
 * inflated.
 */
package com.sylavio.urdu.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomAdapterSMS extends ArrayAdapter<UtilitySMS> {
	public List<UtilitySMS> list;
	/**
	 * Static, so every instance shares it, and each getView call overwrites it with that row's
	 * position.
	 */
	public static int lastPosition;
	Context c;

	public CustomAdapterSMS(Context context, List<UtilitySMS> listCategory) {
		super(context, R.layout.single_row_sms, listCategory);
		list = listCategory;
		c = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		lastPosition = position;
		ViewHolder holder = null;
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.single_row_sms, parent, false);
			holder = new ViewHolder(v);

			v.setTag(holder);
		} else {
			// A recycled row already carries the holder set in the inflate branch.
			holder = (ViewHolder) v.getTag();
		}

		holder.tvName.setTextSize(18);
		holder.tvName.setText(list.get(position).getCategory());
		return v;
	}

	class ViewHolder {
		TextView tvName;

		public ViewHolder(View v) {
			tvName = v.findViewById(R.id.tv_name_sms);
		}
	}
}
