/*
 * Implements AkdBusinessFragmentContract by forwarding each call to the contract field when it is
 * non-null and dropping the call otherwise. Most methods post the forwarding to a Handler on the
 * main Looper. Those methods can therefore be called from any thread, and they run later on the UI
 * thread in the order they were posted. onViewAttached and onViewDetached forward immediately on
 * the caller's thread instead. @Keep stops code shrinking from removing or renaming the class.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType;
import com.evrozo.mobile.akdlibrary.view.AkdBusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.dumrul.rest.models.akd.Akd;

import java.util.List;

@Keep
public class AkdBusinessFragmentImp_ProxyContract implements AkdBusinessFragmentContract {

	/**
	 * Looper.getMainLooper works from any thread, so the proxy can be built off the UI thread and
	 * still deliver its calls on it.
	 */
	private Looper looper = Looper.getMainLooper();
	private Handler handler = new Handler(looper);

	/**
	 * Posted tasks read this field on the main thread. The attach and detach methods read it on
	 * whatever thread calls them.
	 */
	private AkdBusinessFragmentContract contract;

	@Override
	public void hideLoader() {
		// The null check sits inside the Runnable, so it tests contract when the task runs, not
		// when it is posted. A call made while contract is null still takes effect if contract is
		// set before the task runs.
		handler.post(() -> {
			if (contract != null)
				contract.hideLoader();
		});
	}

	@Override
	public void onAkdError(AkdErrorType akdError) {
		handler.post(() -> {
			if (contract != null)
				contract.onAkdError(akdError);
		});
	}

	/**
	 * Not posted, so it runs synchronously. If setX is posted and onViewAttached is then called,
	 * onViewAttached reaches the contract before setX does.
	 */
	@Override
	public void onViewAttached(boolean created, boolean attachedFromBackstack) {
		if (contract != null)
			contract.onViewAttached(created, attachedFromBackstack);
	}

	@Override
	public void onViewDetached() {
		if (contract != null)
			contract.onViewDetached();
	}

	@Override
	public void setBuyingCost(String costStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setBuyingCost(costStr);
		});
	}

	@Override
	public void setBuyingNetLot(String netLotStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setBuyingNetLot(netLotStr);
		});
	}

	@Override
	public void setBuyingPercent(String percentStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setBuyingPercent(percentStr);
		});
	}

	@Override
	public void setDoubleDatePickerDatePatern(String datePatern) {
		handler.post(() -> {
			if (contract != null)
				contract.setDoubleDatePickerDatePatern(datePatern);
		});
	}

	@Override
	public void setDoubleDatePickerEndDate(String endDate) {
		handler.post(() -> {
			if (contract != null)
				contract.setDoubleDatePickerEndDate(endDate);
		});
	}

	@Override
	public void setDoubleDatePickerStartDate(String startDate) {
		handler.post(() -> {
			if (contract != null)
				contract.setDoubleDatePickerStartDate(startDate);
		});
	}

	/**
	 * The lambda captures the Akd reference, not a copy. Changes to that object before the task
	 * runs are visible to the receiver.
	 */
	@Override
	public void setLandScapeAkdData(Akd akd) {
		handler.post(() -> {
			if (contract != null)
				contract.setLandScapeAkdData(akd);
		});
	}

	/**
	 * The list itself is captured. The receiver sees whatever elements it holds when the posted
	 * task runs.
	 */
	@Override
	public void setPieChartBuyData(List<Double> buyList) {
		handler.post(() -> {
			if (contract != null)
				contract.setPieChartBuyData(buyList);
		});
	}

	@Override
	public void setPieChartSellData(List<Double> sellList) {
		handler.post(() -> {
			if (contract != null)
				contract.setPieChartSellData(sellList);
		});
	}

	@Override
	public void setPortraitAkdData(Akd akd) {
		handler.post(() -> {
			if (contract != null)
				contract.setPortraitAkdData(akd);
		});
	}

	@Override
	public void setSellingCost(String costStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setSellingCost(costStr);
		});
	}

	@Override
	public void setSellingNetLot(String netLotStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setSellingNetLot(netLotStr);
		});
	}

	@Override
	public void setSellingPercent(String percentStr) {
		handler.post(() -> {
			if (contract != null)
				contract.setSellingPercent(percentStr);
		});
	}

	@Override
	public void showBusinessAlert(AlertModel alertModel) {
		handler.post(() -> {
			if (contract != null)
				contract.showBusinessAlert(alertModel);
		});
	}

	@Override
	public void showLoader() {
		handler.post(() -> {
			if (contract != null)
				contract.showLoader();
		});
	}

}
