package com.zenraren.tvoff.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.zenraren.tvoff.Controller;
import com.zenraren.tvoff.R;

import java.util.ArrayList;

public class Transmitter extends AsyncTask<Transmitter.Payload, Transmitter.Payload, Transmitter.Payload>{

	static ArrayList<Codeset> masterCodeset = new ArrayList<>();

	public static class Payload{

		public Payload(Context cxt, TextView tv, ImageView iv,Spinner spin){
			context = cxt;
			textView = tv;
			imageView = iv;
			spinner = spin;
		}

		public static Context context;
		public static TextView textView;
		public static CodesetGroup codeset;
		public static int current;
		public static ImageView imageView;
		public static Spinner spinner;
		public static Spinner formula;
	}

	@Override
	public Payload doInBackground(Payload... params) {

		Payload payload = params[0];
		final Context context = Payload.context;
		final Spinner spinner = Payload.spinner;


		CodesetGroup codeset;
		ConsumerIrManager cim;

		cim = (ConsumerIrManager) context.getSystemService(Context.
				CONSUMER_IR_SERVICE);


		if(spinner.getSelectedItem().equals(context.getResources().
				getString(R.string.allBrandsString))){
			//If it's "all" then get concatenate codesets.

			codeset = Brand.getBrands(context);


		}else{
			codeset = CodesetBuilder.getBrands(spinner.getSelectedItem().
					toString(), context);
		}

		// Runs until Controller.currentlyRunning[0] is cleared elsewhere or every codeset in the
		// group has been sent. Reaching the end clears the flag itself.
		for(int i = 0; Controller.currentlyRunning[0]; i++){
			
			if (i >= codeset.size()) {
				Controller.currentlyRunning[0] = false;
				break;
				
			}


			// A failure on one codeset is logged and the loop moves on to the next index.
			try{
				// Set before publishProgress because onProgressUpdate reads these shared static
				// fields, not the payload argument.
				Payload.current = i;
				Payload.codeset = codeset;
				publishProgress(payload);

				cim.transmit(codeset.getCodeset(i)
						.getFrequency(), string2dec(codeset.getCodeset(i).getCodeset(), 
								codeset.getCodeset(i)
								.getFrequency()));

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
		Spinner spinner = Payload.spinner;
		TextView textView = Payload.textView;
		CodesetGroup codeset = Payload.codeset;
		int current = Payload.current;
		
		

		// Toggles on every progress update, so the image blinks once per codeset sent.
		if(imageView.getVisibility() == View.INVISIBLE){

			imageView.setVisibility(View.VISIBLE);

		}else{
			imageView.setVisibility(View.INVISIBLE);
		}

		// The index shown is zero-based. The total comes from Controller.brandCount for the
		// selected item, e.g. "<brand> 0/12" for the first of twelve.
		textView.setText(codeset.getCodeset(current).getBrandName() 
				+ " " + current + "/" + Controller.brandCount.
				get(spinner.
						getSelectedItem()));

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();

	}

	@Override
	protected void onPostExecute(Payload payload) {

		super.onPostExecute(payload);

		ImageView imageView = payload.imageView;
		TextView textView = payload.textView;


		textView.setText("");
		imageView.setVisibility(View.INVISIBLE);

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
		// Added even when a match was printed, so duplicates are reported but still kept.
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

					// Long math, truncated. For example, 10 at 38000 Hz gives 10000000/38000 =
					// 263.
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
		// the third release number is at least 3, otherwise 0. Every other device gets 0.
		if(!Build.MANUFACTURER.equalsIgnoreCase("HTC") 
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){

			if(Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){

				// Reads the patch number after the last dot, so "4.4.2" gives 2 and "4.4.4" gives 4; a
				// two-part release such as "4.4" has none and gives 0. A non-numeric part throws
				// NumberFormatException, which the catch in doInBackground logs.
				int startOfMinorVersionIndex = Build.VERSION.RELEASE.lastIndexOf(".");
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
