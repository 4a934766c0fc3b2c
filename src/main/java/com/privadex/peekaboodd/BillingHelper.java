/*
 * Keeps the bound billing binder in static fields that BillingService sets and clears through
 * instantiateHelper, and builds each request as a Bundle holding the method name, API version 1
 * and the package name. isBillingSupported and requestPurchase both call send, which turns a
 * RemoteException into a null response, and they treat a null response or a non-zero RESPONSE_CODE
 * as failure. A purchase answer is stored in latestPurchase before the scenes and the completed
 * handler hear of it, so setCompletedHandler must have run before the first successful answer.
 */
package com.privadex.peekaboodd;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IMarketBillingService;

/**
 * Sends the store the game's billing requests through the connection that BillingService made.
 * The store's answer to a purchase sets latestPurchase and is handed to the completed handler.
 */
public class BillingHelper {

	private static final String TAG = "BillingService";
	private static final int RESULT_OK = 0;

	public enum PurchaseState { PURCHASED, CANCELED, REFUNDED }

	public static class Purchase {
		public final String productId;
		public final PurchaseState purchaseState;

		Purchase(String productId, PurchaseState purchaseState) {
			this.productId = productId;
			this.purchaseState = purchaseState;
		}

		public boolean isPurchased() {
			return purchaseState == PurchaseState.PURCHASED;
		}
	}

	/**
	 * Null until a purchase request succeeds, then replaced by each later answer; a failed request
	 * leaves it as it was.
	 */
	public static Purchase latestPurchase;

	private static BillingService mBillingService;
	private static IMarketBillingService mService;
	private static Handler mCompletedHandler;

	/**
	 * BillingService calls this on connect, and with a null binder on disconnect; stopService
	 * calls it with both null.
	 */
	static void instantiateHelper(BillingService billingService, IMarketBillingService service) {
		mBillingService = billingService;
		mService = service;
	}

	public static void setCompletedHandler(Handler handler) {
		mCompletedHandler = handler;
	}

	/** False while no store is bound. */
	public static boolean isBillingSupported() {
		if (mService == null)
			return false;
		Bundle response = send(makeRequestBundle("CHECK_BILLING_SUPPORTED", mBillingService));
		return response != null && response.getInt("RESPONSE_CODE") == RESULT_OK;
	}

	public static void requestPurchase(Context activityContext, String itemId) {
		Bundle request = makeRequestBundle("REQUEST_PURCHASE", activityContext);
		request.putString("ITEM_ID", itemId);
		Bundle response = send(request);
		if (response == null || response.getInt("RESPONSE_CODE") != RESULT_OK) {
			MainScene.failPurchase();
			return;
		}
		// PURCHASE_STATE is an ordinal: 0 gives PURCHASED, 1 CANCELED, 2 REFUNDED, and any value
		// outside 0-2 throws ArrayIndexOutOfBoundsException.
		latestPurchase = new Purchase(response.getString("ITEM_ID"),
				PurchaseState.values()[response.getInt("PURCHASE_STATE")]);
		// A canceled or refunded answer still reaches the handler below, as message 0, just as a
		// purchased one does.
		if (!latestPurchase.isPurchased())
			FirstScene.cancelPurchase();
		mCompletedHandler.sendEmptyMessage(0);
	}

	public static void stopService() {
		if (mBillingService == null)
			return;
		// The service passes itself as the connection because onCreate bound it with itself as the
		// ServiceConnection.
		mBillingService.unbindService(mBillingService);
		mBillingService.stopSelf();
		// With both fields null, isBillingSupported returns false and a second stopService returns
		// at once.
		instantiateHelper(null, null);
	}

	private static Bundle makeRequestBundle(String method, Context context) {
		Bundle request = new Bundle();
		request.putString("BILLING_REQUEST", method);
		request.putInt("API_VERSION", 1);
		request.putString("PACKAGE_NAME", context.getPackageName());
		return request;
	}

	private static Bundle send(Bundle request) {
		try {
			return mService.sendBillingRequest(request);
		} catch (RemoteException e) {
			Log.e(TAG, "billing request failed", e);
			return null;
		}
	}
}
