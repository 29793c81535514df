package com.zenraren.tvoff.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.zenraren.tvoff.Controller;
import com.zenraren.tvoff.R;

import java.util.ArrayList;

public class widgetTransmitter extends AsyncTask<widgetTransmitter.Payload, 
widgetTransmitter.Payload, widgetTransmitter.Payload>{

	static ArrayList<Codeset> masterCodeset = new ArrayList<>();

	public static class Payload{

		public Payload(Context cxt, RemoteViews rm) {


			// Only the context is stored. It is static, so it replaces the context seen by every
			// Payload.
			context = cxt;

		}

		public static Context context;
		public static TextView textView;
		public static CodesetGroup codeset;
		public static int current;
		public static ImageView imageView;

	}

	@Override
	public Payload doInBackground(Payload... params) {

		Payload payload = params[0];
		final Context context = Payload.context;

		// The widget has no brand choice, so every brand's codesets are sent.
		CodesetGroup codeset = Brand.getBrands(context);
		ConsumerIrManager cim = (ConsumerIrManager) context.getSystemService(Context.
				CONSUMER_IR_SERVICE);

		for(int i = 0; i < codeset.size(); i++){

			// A failure on one codeset is logged and the loop moves on to the next index.
			try{
				cim.transmit(codeset.getCodeset(i).getFrequency(), string2dec(codeset.getCodeset(i)
						.getCodeset(), codeset.getCodeset(i).getFrequency()));

			}catch(Exception e){

				Crashlytics.logException(e);

				Crashlytics.log(Log.ERROR,
						"TRANSMIT_ERROR",
						e.toString());
			}
		}

		return payload;
	}

	@Override
	protected void onProgressUpdate(Payload... progress) {

		ImageView imageView = Payload.imageView;
		TextView textView = Payload.textView;
		CodesetGroup codeset = Payload.codeset;
		int current = Payload.current;

		// Toggles on every progress update, so the image blinks once per update.
		if(imageView.getVisibility() == View.INVISIBLE){

			imageView.setVisibility(View.VISIBLE);

		}else{
			imageView.setVisibility(View.INVISIBLE);
		}

		// The total is the number of entries in Controller.brandCount, not a count for one brand.
		// The index is zero-based.
		textView.setText(codeset.getCodeset(current).getBrandName() + " " + current + "/" + Controller.brandCount.size());

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();

	}

	@Override
	protected void onPostExecute(Payload payload) {

		super.onPostExecute(payload);

	}


	private static void checkForDuplicates(Codeset incomingCodeset){
		//Checks for duplicate codesets in the database. Adds them to an arraylist for inspection

		for(int i = 0; i<masterCodeset.size(); i++){

			if(Codesets.equals(incomingCodeset, masterCodeset.get(i))){

				System.out.println(incomingCodeset.getNumberInSeries() + "th "
						+ incomingCodeset.getBrandName()+ "." + masterCodeset.get(i)
						.getNumberInSeries()+"th "+
						masterCodeset.get(i)
						.getBrandName());

			}

		}
		// Added even when a match was printed, so duplicates are reported but kept.
		masterCodeset.add(incomingCodeset);

	}

	private static int brandCounter(Context context, String brand, CodesetGroup codeset){
		//Returns the number of codesets for a given brand
		int numberOfAppearences = 0;

		if (brand.equals(context.getResources().getString(R.string.allBrandsString))){

			numberOfAppearences = codeset.size();

		}else{
			for (int i=0; i<codeset.size(); i++){

				if(codeset.getCodeset(i).getBrandName().equals(brand)){

					numberOfAppearences++;

				}
			}
		}

		return numberOfAppearences;
	}

	private static int[] string2dec(int[] data, int frequency){
		//Converts the stored pattern in place using the formula the device needs

		int formula = shouldEquationRun2();

		if(formula!=0){

			if(formula == 1){

				for(int i = 0; i<data.length;i++){

					// Long math, truncated. For example, 10 at 38000 Hz gives 263.
					data[i] = (int) ((data[i]*1000000L)/frequency);

				}

			}else if(formula == 2){

				for(int i = 0; i<data.length;i++){

					double temp = data[i];
					// Rounds up after scaling by the carrier period. For example, 10 at 38000 Hz
					// becomes 263.16 and is stored as 264.
					temp = temp * 1000000 / frequency;
					data[i] = (int)Math.ceil(temp);

				}
			}
		}
		return data;
	}

	private static int shouldEquationRun2(){
		//Determines what the correct formula is for the device in question

		int flag=1;

		// Returns 1 on HTC or on API 21 and later. Below that, Samsung on API 19 or 20 gets 2 when
		// the third release number is at least 3, otherwise 0. All others get 0.
		if(!Build.MANUFACTURER.equalsIgnoreCase("HTC") 
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){

			if(Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){

				int startOfMinorVersionIndex = Build.VERSION.RELEASE.lastIndexOf(".");
				// Reads the patch number after the last dot, so "4.4.2" gives 2; a two-part release
				// such as "4.4" has none and gives 0. A non-numeric part throws NumberFormatException.
				int minorVersion = startOfMinorVersionIndex == Build.VERSION.RELEASE.indexOf(".") ? 0
						: Integer.valueOf(Build.VERSION.RELEASE.substring(startOfMinorVersionIndex+1));

				if(minorVersion < 3){

					flag = 0;
				}else{

					flag = 2;
				}
			}else{

				flag = 0;
			}
		}
		return flag;
	}


	private static int shouldEquationRun(){
		//Determines what the correct formula is for the device in question

		int flag=0;

		// Only HTC selects 1 here. The API level alone never does.
		if(Build.MANUFACTURER.equalsIgnoreCase("HTC")){

			flag=1;

		}else if(Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){

			int startOfMinorVersionIndex = Build.VERSION.RELEASE.lastIndexOf(".");
			int minorVersion = startOfMinorVersionIndex == Build.VERSION.RELEASE.indexOf(".") ? 0
					: Integer.valueOf(Build.VERSION.RELEASE.substring(startOfMinorVersionIndex+1));

			if(minorVersion < 3){

				flag = 0;
			}else{

				flag = 2;
			}
		}
		return flag;
	}


}
