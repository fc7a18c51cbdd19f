/*
 * Robolectric tests for MainActivity. start sets the emulated Bluetooth LE feature flag and then
 * builds the activity, and report reads the text view. One test checks the report for both flag
 * values. The other clicks the button and checks the email intent and the toast fallback.
 */
package net.alvafen.checkforble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The flag must be set before setupActivity, since the report is built while the activity is
	 * created.
	 */
	MainActivity start(boolean ble) {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, ble);
		return Robolectric.setupActivity(MainActivity.class);
	}

	String report(MainActivity activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void startShowsDeviceAndBleAnswer() {
		String text = report(start(true));
		assertTrue(text.startsWith("VERSION.RELEASE - "));
		// Expects the emulated SDK level to be 35.
		assertTrue(text.contains("\nVERSION.SDK - 35\n"));
		assertTrue(text.endsWith("\n\nCongrats! Bluetooth LE is supported on this device!"));
		assertTrue(report(start(false)).endsWith("\n\nSorry, Bluetooth LE is not supported on this device"));
	}

	@Test
	public void sendEmailOffersReportOrToast() {
		MainActivity activity = start(true);
		// Takes the button as the second child of the text view's parent, so it depends on layout
		// order.
		View button = ((ViewGroup) activity.findViewById(R.id.textView1).getParent()).getChildAt(1);
		button.performClick();
		// The started activity is a chooser that wraps the email intent in EXTRA_INTENT.
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(report(activity), mail.getStringExtra(Intent.EXTRA_TEXT));
		// With checking on, starting an activity that nothing resolves fails, so the next click
		// takes the toast path.
		shadowOf(activity.getApplication()).checkActivities(true);
		button.performClick();
		assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
