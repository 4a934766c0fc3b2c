// Stand-in for the store's billing service, which belongs to the host: the start example and the
// tests bind it for the store's intent. It says billing is supported and answers every purchase
// unpaid (canceled); only a test's own call to answerPurchased makes it answer purchased.
package com.android.vending.billing;

import android.os.Bundle;

public class MarketBillingService extends IMarketBillingService.Stub {
	private static final int RESULT_OK = 0, RESULT_DEVELOPER_ERROR = 5;
	private static final int PURCHASED = 0, CANCELED = 1;
	private boolean answerPurchased;

	public void answerPurchased() {
		answerPurchased = true;
	}

	@Override
	public Bundle sendBillingRequest(Bundle request) {
		String method = request.getString("BILLING_REQUEST");
		Bundle response = new Bundle();
		if ("CHECK_BILLING_SUPPORTED".equals(method)) {
			response.putInt("RESPONSE_CODE", RESULT_OK);
		} else if ("REQUEST_PURCHASE".equals(method)) {
			response.putInt("RESPONSE_CODE", RESULT_OK);
			response.putString("ITEM_ID", request.getString("ITEM_ID"));
			response.putInt("PURCHASE_STATE", answerPurchased ? PURCHASED : CANCELED);
		} else {
			response.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
		}
		return response;
	}
}
