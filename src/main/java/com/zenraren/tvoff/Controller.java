package com.zenraren.tvoff;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenraren.tvoff.util.Transmitter;

import java.util.HashMap;

public class Controller extends Activity{

	// Codeset totals keyed by brand name, written by Brand and CodesetBuilder and read by
	// Transmitter for the "<brand> <i>/<total>" line.
	public static HashMap<String, Integer> brandCount = new HashMap<>();

	// One flag: true while a Transmitter run goes on. Clearing it ends the run before its next code.
	public static boolean[] currentlyRunning = {false};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.controller);

		final Spinner spinner = findViewById(R.id.spinner);
		final TextView textView = findViewById(R.id.progress);
		final ImageView imageView = findViewById(R.id.blink);

		findViewById(R.id.power).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(currentlyRunning[0]){
					currentlyRunning[0] = false;
				}else{
					currentlyRunning[0] = true;
					new Transmitter().execute(new Transmitter.Payload(Controller.this, textView,
							imageView, spinner));
				}
			}
		});
	}
}
