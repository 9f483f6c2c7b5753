/*
 * Robolectric tests that run the app the way a user does: launch the manifest's launcher, tap a
 * category row, then build the PagerBodySMS that the tap started and check its pages against the
 * bundled database. The helpers chain in that order. launch feeds openCategory, and shownPage and
 * sharedText read the pager it returns. MyFragmentSMS.size is a static shared by all tests, so it
 * is reset before each one.
 */
package com.sylavio.urdu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void resetSize() {
		// Several tests change the static text size; without this reset one test's zoom would
		// break the 18 that the next one expects.
		MyFragmentSMS.size = 18;
	}

	/** Starts the manifest's launcher activity, as a user does. */
	ListMainActivitySMS launch() throws Exception {
		// The launcher is resolved from the manifest rather than named, and the cast fails if it
		// is not ListMainActivitySMS.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(start.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (ListMainActivitySMS) Robolectric.buildActivity(main, start).setup().get();
	}

	/** Launches, taps the category row and opens the pager that the tap starts. */
	PagerBodySMS openCategory(int row) throws Exception {
		ListView list = launch().listView;
		// The row serves as position and id; onItemClick loads category position plus one, so row
		// 1 is category 2.
		list.performItemClick(list.getChildAt(row), row, row);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(PagerBodySMS.class.getName(), next.getComponent().getClassName());
		PagerBodySMS pager = Robolectric.buildActivity(PagerBodySMS.class, next).setup().get();
		// Runs the pending main-looper tasks so the pager's fragments have views before shownPage
		// reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return pager;
	}

	TextView shownPage(PagerBodySMS pager) {
		// Takes the fragment at the current index; Fragment.getView stays null until that fragment
		// has created its view.
		return (TextView) pager.pageAdapter.getItem(pager.viewPager.getCurrentItem()).getView()
				.findViewById(R.id.tv_question_sms);
	}

	String sharedText(PagerBodySMS pager) {
		pager.findViewById(R.id.btnEmail_sms).performClick();
		// The share button is expected to start a chooser that wraps an ACTION_SEND plain-text
		// intent carrying the message.
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void startListsTheCategoriesOfTheBundledDatabase() throws Exception {
		ListView list = launch().listView;
		assertEquals(3, list.getCount());
		assertEquals("دوستی", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name_sms)).getText().toString());
	}

	@Test
	public void tappingACategoryPagesItsMessagesWithAnAdBanner() throws Exception {
		PagerBodySMS pager = openCategory(1);
		List<UtilitySMS> messages = ListMainActivitySMS.listBody;
		assertEquals(2, messages.size());
		// Category 2 holds two messages, and the first has id 3.
		assertEquals(3, messages.get(0).getId());
		assertEquals(2, pager.viewPager.getAdapter().getCount());
		TextView page = shownPage(pager);
		// The page shows the question followed by a newline, in white, at the reset size of 18.
		assertEquals(messages.get(0).getQuestion() + "\n", page.getText().toString());
		assertEquals(Color.WHITE, page.getCurrentTextColor());
		assertEquals(18f, page.getTextSize(), 0f);
		assertTrue(pager.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void swipingSelectsThePageAndReadsItsBookmark() throws Exception {
		PagerBodySMS pager = openCategory(0);
		// A second helper on the same database bookmarks message 2. Selecting page 1 afterwards
		// must read that mark back.
		new DatabaseHelperSMS(app).updateBookMark(2, 1);
		pager.viewPager.setCurrentItem(1);
		assertEquals(1, PagerBodySMS.position);
		assertEquals(1, pager.book);
	}

	@Test
	public void textSizeButtonsRebuildThePagesWithinTheBounds() throws Exception {
		PagerBodySMS pager = openCategory(0);
		pager.findViewById(R.id.btnZoomOut_sms).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Zoom out raises the size by one, from 18 to 19; the idle lets the rebuilt pages get
		// views.
		assertEquals(19f, shownPage(pager).getTextSize(), 0f);
		// Two zoom-ins leave the size at 18 rather than 17, so 18 is the lower bound.
		pager.findViewById(R.id.btnZoomIn_sms).performClick();
		pager.findViewById(R.id.btnZoomIn_sms).performClick();
		assertEquals(18f, MyFragmentSMS.size, 0f);
		// At 49 a zoom-out leaves the size unchanged, so 49 is the upper bound.
		MyFragmentSMS.size = 49;
		pager.findViewById(R.id.btnZoomOut_sms).performClick();
		assertEquals(49f, MyFragmentSMS.size, 0f);
	}

	@Test
	public void shareSendsTheMessageOnScreen() throws Exception {
		PagerBodySMS pager = openCategory(2);
		pager.viewPager.setCurrentItem(1);
		assertEquals("یہ عید آپ کے لیے خوشیاں اور سکون لائے۔", sharedText(pager));
	}

	@Test
	public void shareAfterTheTextSizeRebuildSendsTheFirstMessageShown() throws Exception {
		PagerBodySMS pager = openCategory(2);
		pager.viewPager.setCurrentItem(1);
		pager.findViewById(R.id.btnZoomOut_sms).performClick();
		// The rebuild returns the pager to page 0, so share sends the first message and not the
		// one swiped to.
		assertEquals(0, pager.viewPager.getCurrentItem());
		assertEquals("آپ کو اور آپ کے گھر والوں کو عید مبارک۔", sharedText(pager));
	}

	@Test
	public void databaseIsCopiedOnceAndBookmarksRoundTrip() throws Exception {
		DatabaseHelperSMS helper = new DatabaseHelperSMS(app);
		// The first call copies the database and returns false; the second finds it and returns
		// true. Message 4 starts unmarked, and updateBookMark returns 1.
		assertFalse(helper.createDatabase());
		assertTrue(helper.createDatabase());
		assertEquals(0, helper.checkBookMark(4));
		assertEquals(1, helper.updateBookMark(4, 1));
		assertEquals(1, helper.checkBookMark(4));
		helper.openDataBase();
		// getBookList fills the id, question and category id of each marked message and leaves the
		// answer null.
		List<UtilitySMS> marked = helper.getBookList();
		assertEquals(1, marked.size());
		assertEquals(4, marked.get(0).getId());
		assertEquals("دوستی کا رشتہ وقت کے ساتھ اور گہرا ہوتا ہے۔", marked.get(0).getQuestion());
		assertNull(marked.get(0).getAnswer());
		assertEquals(2, marked.get(0).getCatogoryId());
	}
}
