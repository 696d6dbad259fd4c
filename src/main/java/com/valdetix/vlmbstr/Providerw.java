package com.valdetix.vlmbstr;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home-screen widget showing sunrise and sunset times.
 */
public class Providerw extends AppWidgetProvider {

	private AppWidgetManager appWidgetManager;
	// One Timer updates every instance; each onUpdate replaces it and onDisabled cancels it.
	private static Timer timer;

	@Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) 
    {
		 if (timer != null) timer.cancel();
		 timer = new Timer();
		 
		 // The first run comes after 100 ms, then every 10 000 ms.
		 timer.scheduleAtFixedRate(new ZachodyWschody(context, appWidgetManager), 100, 10000); // co 10s.
    } 

	@Override
	public void onDisabled(Context context) {
		if (timer != null) timer.cancel();
		timer = null;
	}
	
	private class ZachodyWschody extends TimerTask {
		
		ComponentName thisWidget;
		AppWidgetManager appWidgetManager;
		RemoteViews remoteViews;
		private double Zach;
		private double Wsch;

	 	public ZachodyWschody(Context context, AppWidgetManager appWidgetManager){
			this.appWidgetManager = appWidgetManager;
			remoteViews = new RemoteViews(context.getPackageName(), R.layout.providerek); 
			thisWidget = new ComponentName(context, Providerw.class);
		}
	
	 	public void algorytm(){
	 		
		 	// Today's day count, in the scale where 2000-01-01 is 730531 (1970-01-01 is 719574).
		 	long dzien = new Date().getTime() / 86400000 + 719574;
	
	 		double Long = 19.0, // Longitude
	 		Lat = 50.0,	// Latitude
	 		Req = (-0.833),	// Sun’s angular elevation, 
	 		PI = 3.1415; 	
	 				
	
	 		double Cent = ((dzien - 730531.5)/36525.0); 	// Centuries since epoch
	 		double L = ((4.8949504201433 + 628.331969753199 * Cent)%6.28318530718); 	// Mean Longditude
	 		double G = ((6.2400408 + 628.3019501 * Cent)%6.28318530718); 		// Mean Anomality
	 		double O = (0.409093 - 0.0002269 * Cent); 					// Obliguity
	 		double F = ((0.033423 * Math.sin(G) + 0.00034907 * Math.sin(2*G)));				// Equation Of Centre
	 		double E = ((0.0430398 * Math.sin(2 *(L+F)) - 0.00092502 * Math.sin(4*(L+F)) - F));				// Equation Of Time
	 		double A = (Math.asin(Math.sin(O) * Math.sin(L+F)));		// Solar Declination
	 		double C = ((Math.sin(Req * 0.017453293) - Math.sin(Lat * 0.017453293)*Math.sin(A))/(Math.cos(Lat * 0.017453293)*Math.cos(A))); // Celestial Hour Angle
	 		
	 		// acos returns NaN when C is outside -1..1.
	 		double Wsch2 = 1*( Math.acos(C)), // Sunrise
		 	 	   Zach2 = -1*( Math.acos(C)); // Sunset
	 		// Converts radians to degrees, then divides by 15 degrees per hour to give hours.
	 		Wsch = (PI-(Long*0.017453293 +E +Wsch2))*57.29577951/15;
	 		Zach = (PI-(Long*0.017453293 +E +Zach2))*57.29577951/15; 
	 	}
	 	
		@Override
		public void run() {
			algorytm();
			// algorytm gives UTC hours; the device's time zone, with daylight saving, makes them local.
			double strefa = TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0;
			Wsch += strefa;
			Zach += strefa;
		    // Hours are truncated; for example, Wsch = 5.75 gives 5 and 45 minutes.
		    int godzWsch = (int)(Wsch);
		    int godzZach = (int)(Zach);
		    int minWsch = (int)(60*(Wsch -godzWsch));
		    int minZach = (int)(60*(Zach -godzZach));
			// Minutes are zero-padded, so 5.125 hours shows as "5:07".
			CharSequence w = String.valueOf(godzWsch)+":"+(minWsch < 10 ? "0" : "")+String.valueOf(minWsch);
			CharSequence z = String.valueOf(godzZach)+":"+(minZach < 10 ? "0" : "")+String.valueOf(minZach);
		   
			remoteViews.setTextViewText(R.id.widget_textview,"Wschód: "+w+"\n"+"Zachód:"+z);
			

	    // Pushes the text to every instance of this provider through its ComponentName.
	    appWidgetManager.updateAppWidget(thisWidget, remoteViews);
		}

	} 
}
