package com.sylavio.urdu.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PagerBodySMS extends FragmentActivity implements View.OnClickListener
{
	public static List<UtilitySMS> list;
	public static int position;
	DatabaseHelperSMS helper;

	ImageView btnShare, btnZoomOut, btnZoomin;

	AdView adView;
	ViewPager viewPager;
	MyPagerAdapterSMS pageAdapter;
	Long id;
	int book;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.pager_body_sms);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_inner_title_sms);


		helper = new DatabaseHelperSMS(this);
		viewPager = findViewById(R.id.pager_sms);
		// Shares the list the main activity filled; it must be set before this activity starts, or
		// getFragments fails.
		list=ListMainActivitySMS.listBody;
		adView = findViewById(R.id.adView); 

		btnZoomin=findViewById(R.id.btnZoomIn_sms);
		btnZoomOut=findViewById(R.id.btnZoomOut_sms);
		btnShare = findViewById(R.id.btnEmail_sms);


		btnZoomin.setOnClickListener(this);
		btnZoomOut.setOnClickListener(this);
		btnShare.setOnClickListener(this);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		List<Fragment> fragments = getFragments();
		pageAdapter = new MyPagerAdapterSMS(
				getSupportFragmentManager(), fragments);

		viewPager.setAdapter(pageAdapter);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			/**
			 * This method will be invoked when the current page is scrolled,
			 * either as part of a programmatically initiated smooth scroll or a
			 * user initiated touch scroll.
			 */
			@Override
			public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels)
			{


			}

			/** This method will be invoked when a new page becomes selected. */
			@Override
			public void onPageSelected(int page)
			{

				// Share takes position again from the pager, which a rebuild or a new visit resets.
				position=page;
				id=list.get(page).getId();
				book=helper.checkBookMark(id);
			}

			/**
			 * Called when the scroll state changes. Useful for discovering when
			 * the user begins dragging, when the pager is automatically settling
			 * to the current page, or when it is fully stopped/idle.
			 */
			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});}

	private List<Fragment> getFragments() {
		List<Fragment> fList = new ArrayList<Fragment>();
		for(int i=0;i<list.size();i++)
		{
			String message = list.get(i).getQuestion();
			String description = list.get(i).getAnswer();
			// Each question gets a trailing newline; a null answer becomes the text "null".
			fList.add(MyFragmentSMS.newInstance(message+"\n", ""+description));
		}
		return fList;
	}
	@Override
	public void onClick(View v) {

		switch(v.getId())
		{
		case R.id.btnZoomOut_sms:
			// Despite its id, this button makes the text larger, up to 49.
			float val=MyFragmentSMS.size;
			val+=1;
			if(val<50)
			{MyFragmentSMS.size=val;
			// Setting the same adapter again makes the pager rebuild its pages so they pick up the
			// new size.
			viewPager.setAdapter(pageAdapter);
			}
			break;
		case R.id.btnZoomIn_sms:
			// Despite its id, this button makes the text smaller, down to the default of 18.
			float val1=MyFragmentSMS.size;
			val1-=1;
			// the default size of 18 is the smallest allowed
			if(val1>=18)
			{MyFragmentSMS.size=val1;
			viewPager.setAdapter(pageAdapter);

			}
			break;
			
		case R.id.btnEmail_sms:
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			position = viewPager.getCurrentItem();
			String questionSMS =list.get(position).getQuestion();
			String answerSMS =list.get(position).getAnswer();
			// With no answer only the question is shared, so no "null" line gets sent.
			shareIntent.putExtra(Intent.EXTRA_TEXT, answerSMS == null ? questionSMS : questionSMS + "\n" + answerSMS);
			startActivity(Intent.createChooser(shareIntent, "Share using"));
			break;
			
			
		}	

	}
	
}
