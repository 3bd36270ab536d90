/*
 * Android activity that hosts the game: it builds a fullscreen layout around the libGDX GameScreen
 * view and creates an ad banner. As GameServices, it lets game code report scores, show messages,
 * enable online scores, toggle ads, open leaderboards and hide system UI. Most of these calls are
 * posted to the UI thread as small task objects, while showLeaderboard starts its activity
 * directly. It also supplies the billing base class with public keys: one decrypted from a
 * built-in string and one read from the app's signing certificate.
 */
package net.dalnozo.ninjarabbits;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import net.dalnozo.game.DesCipher;
import net.dalnozo.game.billing.InAppBillingApplication;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import com.badlogic.gdx.Gdx;

import com.google.ads.AdSize;
import com.google.ads.AdView;

public class NinjaRabbitsActivity extends InAppBillingApplication implements OnScoreSubmitObserver, GameServices
{
	protected RelativeLayout layout;
	protected AdView adView;

	boolean onlineScoresReady;

	@Override
	protected final String getPublicKey3()
	{
		// Decrypts on every call; nothing is cached.
		return DesCipher.getInstance("YOUR_DES_KEY").decrypt("JsnVVGI1Jw3BazhQosi7wEkAMYMJfcgRAsB9Y2HEqWygEjtq4Z/aVHe4CV6Z+UeC2MoUSOCuNneybjdtPXDcztOkdcwEKh4Ax/DzVsFIXHNLxYtJeSiMZ0+bOiykFulPahgPgu4Oh837zrCEP3EzPA+IfoE6BEv314VoctMlpfanvy8jv1rSkIO/KLV5hH31gOTh/dcJ13Qezd1uPj8Y0oCx47LDgkstqk51wfSNdKOhzvT7IeytPlnjtiEVocVizIi57b/E+5IPjkIpwlfl8lWLB9/bl1d43038lL0KOdBtDg2NNBSiJWPZs2bSgAr2Y+1vjApadzQj+Nt63aPuLw0v52YHCWON1y5Q8/HdAakI8ZOUvf7BzLzKi9S1epNvR/4A3ZZy22CJYKk8FbJftfC/+b4OHWLPxN6AByo+3fv0y98UHFl13U8Fui2VrktOLo5Oh6rWY13ygPiQFJoOj2wT/OUnF81IJ7NQLvxScj+7ZNUU44rjU5FMvG7lmg3/K7vNrb78UbkWI4hjKcYgha==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		layout = new RelativeLayout(this);
		// Window features must be requested before setContentView, which happens below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// The false flag is the useGL20 argument, so the game runs on OpenGL ES 1.x, which
		// ArrowCurve's Gdx.gl10 call needs.
		View gameView = this.initializeForView(new GameScreen(this, this), false);
		// The banner starts disabled and is not added to the layout here; only the game view is.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adView.setEnabled(false);

		layout.addView(gameView);

		setContentView(layout);
		// Level 0 turns off Gdx.app logging.
		Gdx.app.setLogLevel(0);
	}

	@Override
	public final PublicKey getPublicKey2()
	{
		PackageManager pm = getPackageManager();
		String packageName = getPackageName();
		int flags = PackageManager.GET_SIGNATURES;
		try
		{
			// Reads this app's own package, takes only the first signature, parses it as X.509 and
			// returns its key.
			PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
			Signature[] signatures = packageInfo.signatures;
			byte[] cert = signatures[0].toByteArray();

			InputStream input = new ByteArrayInputStream(cert);
			CertificateFactory cf = CertificateFactory.getInstance("X509");
			X509Certificate c = (X509Certificate) cf.generateCertificate(input);

			return c.getPublicKey();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (CertificateException e)
		{
			e.printStackTrace();
		}
		// Reached only when the lookup or parse failed, so callers must cope with null.
		return null;
	}

	@Override
	public final void onScoreSubmit(int result)
	{
		// Only result 1 counts as success; any other value shows the failure toast.
		switch (result)
		{
			case 1:
			{
				Toast.makeText(this, "Online Score submitted", Toast.LENGTH_SHORT).show();
				break;
			}

			default:
			{
				Toast.makeText(this, "Could not sumbit online Score.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// The static is cleared after destroy(), so a repeated onDestroy skips the call.
		if (ScoreloopManagerSingleton.singleton != null)
		{
			ScoreloopManagerSingleton.singleton.destroy();
			ScoreloopManagerSingleton.singleton = null;
		}
	}

	@Override
	public final void reportScore(int score, int category)
	{
		runOnUiThread(new ReportScoreTask(this, score, category));
	}

	@Override
	public final void showMessage(String message)
	{
		runOnUiThread(new ToastMessageTask(this, message));
	}

	@Override
	public final void enableOnlineScores(ResultCallback callback)
	{
		runOnUiThread(new ScoreSubmitTask(this, callback));
	}

	@Override
	public final void setAdsVisible(boolean visible)
	{
		// Ignored before onCreate has created the banner.
		if (adView == null)
		{
			return;
		}

		runOnUiThread(new AdBannerToggle(this, visible));
	}

	@Override
	public final void showLeaderboard(int mode)
	{
		Intent intent = new Intent(this, LeaderboardsScreenActivity.class);
		// The mode is passed on as the "mode" extra.
		intent.putExtra("mode", mode);

		this.startActivity(intent);
	}
	
	@Override
	public final void hideSystemUi()
	{
		// Runs only on SDK levels 12 and up; on 11 or lower this does nothing.
		if (Build.VERSION.SDK_INT > 11)
		{
			runOnUiThread(new HideSystemUiTask(this));
		}
	}
}
