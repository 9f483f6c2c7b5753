/*
 * Serves a ViewPager from a list of fragments built elsewhere: getItem returns the entry at the
 * page index and getCount the list size. The list is held by reference, so the caller's list fixes
 * the page order.
 */
package com.sylavio.urdu.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over the fragments that PagerBodySMS builds, one per message.
 */
public class MyPagerAdapterSMS extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public MyPagerAdapterSMS(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
