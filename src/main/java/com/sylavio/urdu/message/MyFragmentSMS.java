/*
 * Shows one message as white text on a pager page, taking the text from the arguments that
 * newInstance sets. The font size comes from the static size field when each view is created, so a
 * new size shows only on views built afterwards.
 */
package com.sylavio.urdu.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragmentSMS extends Fragment {

	public static final String EXTRA_QUESTION = "EXTRA_MESSAGE";
	public static final String EXTRA_ANSWER = "EXTRA_ANSWER";
	/**
	 * Shared by every instance and starts at 18.
	 */
	static float size=18;
	
	public static final MyFragmentSMS newInstance(String message, String description) {
		MyFragmentSMS f = new MyFragmentSMS();
		Bundle bundle = new Bundle(2);
		bundle.putString(EXTRA_QUESTION, message);
		bundle.putString(EXTRA_ANSWER, description);
		f.setArguments(bundle);
		return f;
	}

	
	// populate views of your pager fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The answer is stored in the bundle, but only the question is displayed.
		String question = getArguments().getString(EXTRA_QUESTION);
		View v = inflater.inflate(R.layout.fregments_pager_sms, container, false);
		TextView tvQuestion = v.findViewById(R.id.tv_question_sms);
		tvQuestion.setTextSize(size);
		tvQuestion.setTextColor(Color.WHITE);
		tvQuestion.setText(question);
		return v;
	}
}
