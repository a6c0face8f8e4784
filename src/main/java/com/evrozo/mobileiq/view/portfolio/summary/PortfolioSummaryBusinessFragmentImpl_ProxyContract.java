/*
 * Proxy view contract that forwards portfolio summary calls to a wrapped
 * PortfolioSummaryViewContract. Loader, data and alert calls are posted to a Handler on the main
 * looper, so a caller on any thread reaches the view on the UI thread. Attach and detach calls are
 * forwarded at once on the caller's thread. Any call is dropped while contract is null.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxtradeui.data.PortfolioLimitInformation;
import com.evrozo.mobile.mtxtradeui.data.PortfolioSummaryItem;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryViewContract;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class PortfolioSummaryBusinessFragmentImpl_ProxyContract implements PortfolioSummaryViewContract

{
	private PortfolioSummaryViewContract contract;
	private Looper looper = Looper.getMainLooper();
	private Handler handler = new Handler(looper);

	

	public PortfolioSummaryBusinessFragmentImpl_ProxyContract() {
	}

	
	@Override
	public void hideLoader() {
		// The null check runs inside the posted task. It reads contract when the task runs, so a
		// contract cleared after posting still drops the call.
		handler.post(() -> {
			if(contract != null){
				contract.hideLoader();
			}
		});
	}
	@Override
	public void onViewAttached(boolean isStateRestored, boolean isPresenterRecreated) {
		// Not posted: lifecycle notifications reach the contract synchronously on the calling
		// thread.
		if(contract != null){
			contract.onViewAttached(isStateRestored,isPresenterRecreated);
		}
	}
	@Override
	public void onViewDetached() {
		if(contract != null){
			contract.onViewDetached();
		}
	}
	@Override
	public void setPortfolioLimitInformation(PortfolioLimitInformation limitInformation) {
		handler.post(() -> {
			if(contract != null){
				contract.setPortfolioLimitInformation(limitInformation);
			}
		});
	}
	@Override
	public void setPortfolioSummary(TimeType timeType, PortfolioSummaryItem portfolioSummaryItem) {
		handler.post(() -> {
			if(contract != null){
				contract.setPortfolioSummary(timeType,portfolioSummaryItem);
			}
		});
	}
	@Override
	public void showBusinessAlert(AlertModel alertModel) {
		handler.post(() -> {
			if(contract != null){
				contract.showBusinessAlert(alertModel);
			}
		});
	}
	@Override
	public void showLoader() {
		handler.post(() -> {
			if(contract != null){
				contract.showLoader();
			}
		});
	}

	

	
}
