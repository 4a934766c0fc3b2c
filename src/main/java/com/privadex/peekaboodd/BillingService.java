package com.privadex.peekaboodd;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IMarketBillingService;

/**
 * Binds the store's billing service and hands the connection to BillingHelper, which sends the
 * game's requests through it. BillingHelper.stopService() unbinds and stops it.
 */
public class BillingService extends Service implements ServiceConnection {

	@Override
	public void onCreate() {
		super.onCreate();
		Intent market = new Intent("com.android.vending.billing.MarketBillingService.BIND");
		market.setPackage("com.android.vending");
		bindService(market, this, BIND_AUTO_CREATE);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		BillingHelper.instantiateHelper(this, IMarketBillingService.Stub.asInterface(service));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		BillingHelper.instantiateHelper(this, null);
	}
}
