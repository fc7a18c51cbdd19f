/*
 * Builds a text report of the device's OS release, build, SDK level, brand, maker and model, plus
 * whether Bluetooth LE is present, shows it on screen, and lets the user send it by email.
 * onCreate fills the shared buffer that btnSendEmail later reads, so the send handler depends on
 * onCreate having run first.
 */
package net.alvafen.checkforble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

@SuppressLint("NewApi")
public class MainActivity extends Activity {
	/**
	 * Holds the report built in onCreate; btnSendEmail uses it as the mail body.
	 */
	StringBuffer buf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		buf = new StringBuffer();

		//get version information
		buf.append("VERSION.RELEASE - "+Build.VERSION.RELEASE);
		buf.append("\nVERSION.INCREMENTAL - "+Build.VERSION.INCREMENTAL);
		buf.append("\nVERSION.SDK - "+Build.VERSION.SDK_INT);
		//get maker information
		buf.append("\nBRAND - "+Build.BRAND);
		buf.append("\nMANUFACTURER - "+Build.MANUFACTURER);
		buf.append("\nMODEL - "+Build.MODEL);
		buf.append("\n");

		// The feature check only chooses which closing sentence is appended after the device
		// details.
		if (!getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			buf.append("\nSorry, Bluetooth LE is not supported on this device");
		} else {
			// Bluetooth LE is supported by the device, so we can now use the
			// API
			buf.append("\nCongrats! Bluetooth LE is supported on this device!");
		}

		TextView txtView1 = findViewById(R.id.textView1);
		txtView1.setText(buf.toString());
	}

	public void btnSendEmail(View view) {
		Intent i = new Intent(Intent.ACTION_SEND);
		// The MIME type message/rfc822 limits the chooser to apps that handle mail messages.
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "someone@mail.example" });
		i.putExtra(Intent.EXTRA_SUBJECT,
				"Bluetooth Support for my Android Device");
		i.putExtra(Intent.EXTRA_TEXT, buf.toString());
		try {
			// If no activity can take the intent, startActivity throws and a short toast reports
			// it instead.
			startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(MainActivity.this,
					"No email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
