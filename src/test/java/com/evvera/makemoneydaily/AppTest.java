/*
 * Checks each screen through Robolectric against ad classes that answer by posting to the main
 * looper, so the tests advance that looper by hand to let loads, rewards and delayed posts run.
 * Each test seeds the coins balance in the MakeMoneyDaily preferences first. It then checks the
 * stored balance, toasts, views or started intents. open gives each test the same start, and watch
 * builds the shared rewarded-video check on top of it.
 */
package com.evvera.makemoneydaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * idle runs the posts already due; idleFor also moves the clock, which is how the 3 s and 400
	 * ms delays are timed.
	 */
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MakeMoneyDaily", 0);
	}

	private void store(int coins) {
		// commit writes at once, so the balance is in place before the activity reads it in
		// onCreate.
		prefs().edit().putInt("coins", coins).commit();
	}

	private <T extends Activity> T open(Class<T> screen, int coins) {
		store(coins);
		// setup runs create, start and resume and makes the activity visible; posted ad answers
		// still wait for the idle below.
		T activity = Robolectric.buildActivity(screen).setup().get();
		looper.idle();
		return activity;
	}

	/** Watch: play hides and the spinner shows for 3 s; the completed video stores 10 more. */
	private <T extends Activity> T watch(Class<T> screen, int playId, int progressId) {
		T activity = open(screen, 30);
		View play = activity.findViewById(playId), progress = activity.findViewById(progressId);
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		// At 2999 ms the restore posted by delay(3000) is not yet due, but the reward, posted with
		// no delay, has run, so the stored 30 is already 40.
		looper.idleFor(Duration.ofMillis(2999));
		assertEquals(View.GONE, play.getVisibility());
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(40, prefs().getInt("coins", 0));
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(View.VISIBLE, play.getVisibility());
		assertEquals(View.GONE, progress.getVisibility());
		return activity;
	}

	@Test
	public void launcherOpensHomeAndShowsInterstitial() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evvera.makemoneydaily");
		// The manifest's launcher entry must be MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		looper.idle();
		assertEquals("Offer 5", home.offer5.getText().toString());
		// The InterstitialAd class here logs under this tag only when show finds a loaded ad.
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void homeButtonsOpenTheirScreensAfterTheBlink() {
		MainActivity home = open(MainActivity.class, 0);
		Object[][] cases = { { home.myearning, MyEarningActivity.class },
				{ home.offer1, OfferOneActivity.class }, { home.offer2, OfferTwoActivity.class },
				{ home.offer3, OfferThreeActivity.class }, { home.offer4, OfferFourActivity.class },
				{ home.offer5, OfferFiveActivity.class }, { home.help, HelpActivity.class } };
		for (Object[] c : cases) {
			((View) c[0]).performClick();
			assertTrue(((View) c[0]).getAnimation() != null);
			// Each button blinks first and starts its screen only at 400 ms: nothing at 399 ms,
			// the intent at 400 ms.
			looper.idleFor(Duration.ofMillis(399));
			// getNextStartedActivity removes the intent it returns, so each loop turn sees only
			// its own button's start.
			assertNull(shadowOf(home).getNextStartedActivity());
			looper.idleFor(Duration.ofMillis(1));
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void myEarningsShowsStoredBalanceAsGems() {
		MyEarningActivity earnings = open(MyEarningActivity.class, 120);
		assertEquals("120 Gems", ((TextView) earnings.findViewById(R.id.gems)).getText().toString());
	}

	@Test
	public void payoutNeedsFiveThousandAndClearsTheBalance() {
		// 4999 is one short of the 5000 minimum, so the payout is refused and the balance kept; at
		// exactly 5000 it goes through and the balance drops to 0.
		open(MyEarningActivity.class, 4999).findViewById(R.id.payout).performClick();
		assertEquals("You must have earned 5000 Gems!", ShadowToast.getTextOfLatestToast());
		assertEquals(4999, prefs().getInt("coins", 0));

		open(MyEarningActivity.class, 5000).findViewById(R.id.payout).performClick();
		assertEquals("Invoice Sent.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt("coins", 0));
	}

	@Test
	public void offerOneWatchAddsTenAndBackLeaves() {
		OfferOneActivity offer = watch(OfferOneActivity.class, R.id.play1, R.id.progressbar1);
		// Chartboost.onBackPressed here always returns false, so Back reaches the framework and
		// the activity finishes.
		offer.onBackPressed();
		assertTrue(offer.isFinishing());
	}

	@Test
	public void offerTwoWatchAddsTen() {
		watch(OfferTwoActivity.class, R.id.play2, R.id.progressbar2);
		assertEquals("You earned 10 coins!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offerThreeSuccessfulRewardAddsTenFailedChangesNothing() {
		// Created with nothing stored and destroyed before the watch; its coins staying 0 checks
		// that a destroyed screen is no longer rewarded.
		OfferThreeActivity closed = Robolectric.buildActivity(OfferThreeActivity.class).setup()
				.pause().stop().destroy().get();
		OfferThreeActivity offer = watch(OfferThreeActivity.class, R.id.play3, R.id.progressbar3);
		assertEquals(0, closed.coins);
		// A failed reward must leave the 40 unchanged, both stored and in memory.
		offer.listener.onAdColonyV4VCReward(new AdColonyV4VCReward(false));
		assertEquals(40, prefs().getInt("coins", 0));
		assertEquals(40, offer.coins);
	}

	@Test
	public void offerFourWatchAddsTen() {
		// Offer four shows no toast on reward, so watch's own checks are all there is.
		watch(OfferFourActivity.class, R.id.play4, R.id.progressbar4);
	}

	@Test
	public void offerFiveWatchAddsTen() {
		watch(OfferFiveActivity.class, R.id.play5, R.id.progressbar5);
		assertEquals("You earned 10 coins!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpTellsHowTheAppIsUsed() {
		ArrayList<View> found = new ArrayList<View>();
		open(HelpActivity.class, 0).getWindow().getDecorView()
				.findViewsWithText(found, "5000 Gems", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
	}

	@Test
	public void interstitialShowsOnEachScreenThatHasOne() {
		Class<?>[] screens = { MyEarningActivity.class, OfferThreeActivity.class,
				OfferFourActivity.class, OfferFiveActivity.class };
		for (Class<?> screen : screens) {
			// Cleared for each screen, so a log line from an earlier screen can't satisfy the
			// check.
			ShadowLog.clear();
			open(screen.asSubclass(Activity.class), 0);
			assertFalse(screen.getName(), ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		}
	}

	@Test
	public void unitySkippedVideoStoresNothingAndFailedFetchShowsSadText() {
		Object[][] cases = { { OfferTwoActivity.class, R.id.play2, R.id.sad2 },
				{ OfferFiveActivity.class, R.id.play5, R.id.sad5 } };
		for (Object[] c : cases) {
			store(30);
			// Only create runs and the looper is not idled, so anything the screen posts stays
			// queued and the test drives the Unity listener by hand.
			Activity offer = Robolectric.buildActivity(((Class<?>) c[0]).asSubclass(Activity.class))
					.create().get();
			IUnityAdsListener listener = (IUnityAdsListener) offer;
			listener.onFetchFailed();
			assertEquals(View.GONE, offer.findViewById((Integer) c[1]).getVisibility());
			assertEquals(View.VISIBLE, offer.findViewById((Integer) c[2]).getVisibility());
			// skipped is true here: a skip toast appears and the stored 30 stays.
			listener.onVideoCompleted("default", true);
			assertEquals("You have skipped video!", ShadowToast.getTextOfLatestToast());
			assertEquals(30, prefs().getInt("coins", 0));
		}
	}
}
