/*
 * Runs one screen that sets up the ad libraries and a PlusClient, then restores a saved flag from
 * the activity's preferences. If the flag is 1, it shows the first layout and a video ad right
 * away. Otherwise a countdown that ticks once a second does the same when it reaches zero. The +1
 * button sets the flag and saves it, so later launches skip the countdown. An image button starts
 * and stops a bundled sound after the music stream is raised to its maximum. The PlusClient
 * connects in onStart and disconnects in onStop.
 */
package com.valdetix.vlmbstr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

public class MainActivity extends Activity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {
	
	Button rejt;
	ImageButton adjust;
	AlertDialog alert;
	MediaPlayer player;
	LinearLayout lay1, lay2;
	Intent intent;
	PendingIntent pintent;
	Handler han2;
	/**
	 * sec holds the seconds left in the countdown. state is 1 once a +1 click has been saved and 0
	 * otherwise.
	 */
	int sec,state;
	TextView licznik, title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/*Ironsource*/
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
		/*AdColony*/
		AdColony.configure(this, "version:2.1,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
		
		mPlusClient = new PlusClient.Builder(this, this, this).clearScopes().build();

		setContentView(R.layout.activity_main);

		mPlusOneMediumButton =
		          (PlusOneButton) findViewById(R.id.plus_one_button);
		
		MobileCore.showOfferWall(this, null);
        // This must run before state is tested below, because state is only read from preferences
        // here.
        LoadPreferences();
		
		/*Init*/
		rejt = (Button)findViewById(R.id.button1);
		sec=10;
		licznik = (TextView) findViewById(R.id.textView1);
		lay1 = (LinearLayout)findViewById(R.id.la1);
		lay2 = (LinearLayout)findViewById(R.id.la2);
		title = (TextView)findViewById(R.id.textView2);
		if(state ==1){
			lay1.setVisibility(View.VISIBLE);
			lay2.setVisibility(View.GONE);
			AdColonyVideoAd ad = new AdColonyVideoAd();
			ad.show();
		}
		else{
		 // The Handler is created on the main thread, so mUpdate runs there and may change views.
		 han2 = new Handler();
	     han2.post(mUpdate);
		}
		
		/*GooglePlus*/
		mPlusOneMediumButton.initialize(mPlusClient, 
		        "https://play.google.com/store/apps/details?id=com.valdetix.vlmbstr",
		 
		                new PlusOneButton.OnPlusOneClickListener() {
		                    public void onPlusOneClick(Intent intent) {
		                        // Saving 1 under "MEM2" before leaving for the +1 activity makes
		                        // later launches take the branch without the countdown.
		                        state =1;
		                        mPlusOneMediumButton.setVisibility(View.INVISIBLE);
		                        title.setVisibility(View.GONE);
		                        title.setVisibility(View.GONE);
		                        SavePreferences("MEM2", state);
		                        startActivityForResult(intent, PLUS_ONE_REQUEST_CODE);
		                       
		                        
		                    }
		    });
		
		
		
		player = MediaPlayer.create(this, R.raw.soundv);
		adjust = (ImageButton)findViewById(R.id.imageButton1);
		final AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    // The last argument, 0, passes no flags, so no volume UI is requested while the music
	    // stream goes to its maximum.
	    am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
	    rejt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.valdetix.vlmbstr")));
			}
		});
	    
	    
	    
	    adjust.setOnClickListener(new View.OnClickListener() {


	    	@Override
	    	    public void onClick(View v) {
	    	        // Toggles playback. pl() runs before start because a stopped MediaPlayer
	    	        // cannot simply be started again, so a fresh prepared one is built each time.
	    	        if(player.isPlaying())
	    	        {
	    	            Toast.makeText(getApplicationContext(), "Failed! You stopped progress!", Toast.LENGTH_SHORT).show();
	    	            player.stop();
	    	            showMobileCore();
	    	        }
	    	        else
	    	        {
	    	        pl();
	    	        player.start();
	    	        Toast.makeText(getApplicationContext(), "Please wait until boosting complete!", Toast.LENGTH_SHORT).show();
	    	        showMobileCore();
	            }

	    	   }
});
	    
	}
	
		

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Releases the current player and swaps in a newly created one from the raw resource, with a
	 * toast on completion. The caller still has to start it, and the old instance must not be used
	 * after this call.
	 */
	public void pl() {

		player.release();
		player = MediaPlayer.create(this, R.raw.soundv);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				Toast.makeText(getApplicationContext(), "Success! Your Volume Boost!", Toast.LENGTH_SHORT).show();
			}
		});
	}

	   private void LoadPreferences ()
	    {
	        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
	        // The value defaults to 0 when the key has never been saved.
	        state = sharedPreferences.getInt("MEM2", 0);
	       
	    }
	 
	    private void SavePreferences (String key, Integer value)
	    {
	      SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
	        SharedPreferences.Editor editor = sharedPreferences.edit();
	        editor.putInt(key, value);
	        // commit writes synchronously, so the flag is stored before startActivityForResult
	        // hands control to another activity.
	        editor.commit();
	    }
	    
	    /*
	     * 
	     * 
	     * INITIALIZE
	     */
	  private static final int REQUEST_CODE_RESOLVE_ERR = 9000;

	  private ProgressDialog mConnectionProgressDialog;
	  private PlusClient mPlusClient;
	  private PlusOneButton mPlusOneMediumButton;
	  private static final int PLUS_ONE_REQUEST_CODE = 0;
	  

	  @Override
	  public void onConnectionFailed(ConnectionResult result) {
	    // A resolution is only attempted while the progress dialog is showing. If sending the
	    // resolution intent fails, it simply tries to connect again.
	    if (mConnectionProgressDialog != null && mConnectionProgressDialog.isShowing()) {
	      // Resolve the connection error while the progress dialog is shown.
	      if (result.hasResolution()) {
	        try {
	          result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
	        } catch (IntentSender.SendIntentException e) {
	          mPlusClient.connect();
	        }
	      }
	    }
	  }

	  @Override
	  public void onConnected() {
	    mPlusClient.getAccountName();
	  }

	  @Override
	  public void onDisconnected() {
	  }

	  @Override
	  protected void onActivityResult(int requestCode, int responseCode,
	      Intent intent) {
	    // Only a successful return from the error resolution (request code 9000) triggers a
	    // reconnect. Results for PLUS_ONE_REQUEST_CODE are ignored.
	    if (requestCode == REQUEST_CODE_RESOLVE_ERR
	        && responseCode == RESULT_OK) {
	      mPlusClient.connect();
	    }
	  }

	  @Override
	  protected void onStart() {
	    super.onStart();
	    mPlusClient.connect();
	  }

	  @Override
	  protected void onStop() {
	    super.onStop();
	    mPlusClient.disconnect();
	  }

	  @Override
	  protected void onDestroy() {
	    super.onDestroy();
	    // Releases whichever player pl() created most recently, or the one made in onCreate if the
	    // sound was never started.
	    if (player != null) player.release();
	  }
	  
	  /*
	   * 
	   * Loadingcounter
	   * MobileCore
	   * 
	   */
	  private Runnable mUpdate = new Runnable() {
		     public void run() {
		    	 // The run is rescheduled first, so it repeats every 1000 ms until removeCallbacks
		    	 // below cancels the pending post. Starting from sec = 10, the immediate first run
		    	 // shows 9 and the tenth run, about 9 s later, shows 0 and switches the layouts.
		    	 han2.postDelayed(this, 1000);
		    	 sec--;
		    	 licznik.setText("Or wait: "+Integer.toString(sec)+" seconds");
		    	
		    	if(sec <= 0){
		    		han2.removeCallbacks(mUpdate);
		    		lay1.setVisibility(View.VISIBLE);
		        	lay2.setVisibility(View.GONE);
		    		AdColonyVideoAd ad = new AdColonyVideoAd();
		    		ad.show();
		    	}
		     }
		  };
		  
		  @Override
	 public void onResume() {
	    super.onResume();
	    // The offer wall and the Pollfish setup run again on every resume, not only on the first
	    // launch.
	    showMobileCore();
	    /*Pollfish*/
	    PollFish.init( this, "YOUR_POLLFISH_API_KEY", Position.MIDDLE_RIGHT, 5 );
	  }
	  @Override
	  public void onBackPressed(){
		  // Back does not finish at once: the activity only closes when the offer wall's
		  // confirmation callback fires.
		  MobileCore.showOfferWall(this, new CallbackResponse() {
			   @Override
			   public void onConfirmation(CallbackResponse.TYPE type) {
			     finish();
			   }
			 });
	  }
	  public void showMobileCore() {
			MobileCore.showOfferWall(this, null);
	  }

}
