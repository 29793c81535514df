/*
 * Makes a home-screen widget whose button starts a send run. onUpdate points the button at a
 * broadcast back to this same provider carrying the SEND action. onReceive picks that action out
 * and starts a widgetTransmitter with a fresh copy of the widget layout.
 */
package com.zenraren.tvoff;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zenraren.tvoff.util.widgetTransmitter;

/**
 * The home-screen widget: its button sends the codesets of all brands.
 */
public class Widget extends AppWidgetProvider{

	/**
	 * Action string that ties the button's broadcast to the check in onReceive; both must use this
	 * same value.
	 */
	static final String SEND = "com.zenraren.tvoff.SEND";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		Intent intent = new Intent(context, Widget.class).setAction(SEND);
		// Request code 0 and an immutable intent: every widget instance gets the same broadcast.
		views.setOnClickPendingIntent(R.id.widgetButton, PendingIntent.getBroadcast(context, 0,
				intent, PendingIntent.FLAG_IMMUTABLE));
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The base class turns the system's widget broadcasts into calls such as onUpdate, so it
		// must still run for every intent.
		super.onReceive(context, intent);

		// Any other action, including the update broadcasts, starts no run.
		if(SEND.equals(intent.getAction())){
			new widgetTransmitter().execute(new widgetTransmitter.Payload(context,
					new RemoteViews(context.getPackageName(), R.layout.widget)));
		}
	}
}
