/*
 * Shows the trade menu tab: a header with the selected company's logo, name and change-company
 * button, a menu container, and a sign-out options item. The fragment binds its views and then
 * attaches itself to the injected presenter, which pushes name, logo, menu and submenu back
 * through the view contract methods. onResume asks the presenter either to restore state or to
 * load the default company after a cancelled selection. onDestroyView detaches the presenter.
 */
package com.evrozo.mobileiq.view.companies.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.basemenu.BaseMenuContract;
import com.evrozo.mobileiq.view.basemenu.BaseMenuFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import javax.inject.Inject;

public class TradeMenuFragment extends BaseMenuFragment implements BaseTradeMenuContract.BaseTradeMenuViewContract,
		SecurityInterface {
	@Inject
	BaseTradeMenuContract.BaseTradeMenuPresenterContract presenter;
	@Inject
	LoginTypePropertyNew loginTypePropertyNew;
	private ImageView companyImage;
	private MtxLoaderView loaderView;
	private LinearLayout containerLayout;
	private LinearLayout selectedCompanyLayout;
	private TextView companyNameText;
	private TextView changeCompanyButton;

	@Override
	protected void refreshChildActivityState(View view) {
		companyImage = view.findViewById(R.id.ivCompany);
		loaderView = view.findViewById(R.id.loaderView);
		containerLayout = view.findViewById(R.id.ll_container);
		selectedCompanyLayout = view.findViewById(R.id.llSelectedCompany);
		companyNameText = view.findViewById(R.id.tvCompanyName);
		changeCompanyButton = view.findViewById(R.id.tvChangeCompany);

		super.refreshChildActivityState(view);

		// changeCompany is declared on the base menu presenter contract, not on the trade
		// contract.
		changeCompanyButton.setOnClickListener(new MtxOnClickListener() {
			@Override
			public void onSingleClick(View view) {
				presenter.changeCompany();
			}
		});

		setHasOptionsMenu(true);

		// Attach comes last because onViewAttached may call hideChangeCompanyButton, which needs
		// changeCompanyButton bound.
		presenter.attach(this);
	}

	@Override
	protected MtxLoaderView getMenuLoaderView() {
		return loaderView;
	}

	@Override
	protected void onSessionTimeout() {
		// A session timeout rebuilds the screen through the same path as a normal resume.
		presenter.resumed();
	}

	@Override
	protected BaseMenuContract.BaseMenuPresenterContract getPresenter() {
		return presenter;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_trade_main_menu_view;
	}

	@Override
	protected LinearLayout getMenuContainer() {
		return containerLayout;
	}

	@Override
	public String getTitle() {
		// The tab title depends on the stored login type: customer and demo each get their own
		// string, and any other value falls back to a third.
		if (loginTypePropertyNew.getValue().intValue() == EnumLoginType.CUSTOMER.getValue()) {
			return getString(R.string.strTabAccount);
		} else if (loginTypePropertyNew.getValue().intValue() == EnumLoginType.DEMO.getValue()) {
			return getString(R.string.strTabOpenAccount);
		} else {
			return getString(R.string.strTabFive);
		}
	}

	@Override
	public void hideChangeCompanyButton() {
		// INVISIBLE rather than GONE keeps the button's space in the header layout.
		changeCompanyButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result with request code 100 refreshes the company name and logo;
		// every other result is left to the base class.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 100) {
				presenter.getCompanyNameLogo();
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.sign_out_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onDestroyView() {
		// Detaches before the base teardown, so the presenter stops addressing this view as its
		// views are being destroyed.
		presenter.detach();
		super.onDestroyView();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.sign_out) {
			showLogOutDialog();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// companySelectionCanceled is a base-class flag; when it is set, the default company is
		// loaded once and the flag is cleared, so the next resume takes the normal path.
		if (!companySelectionCanceled) {
			presenter.resumed();
		} else {
			presenter.getDefaultCompany();
			companySelectionCanceled = false;
		}
	}

	@Override
	public void setCompanyBitmap(String companyCode, Bitmap companyLogo) {
		// The company code is ignored, so whichever logo arrives last is shown.
		companyImage.setImageBitmap(companyLogo);
	}

	@Override
	public void setCompanyBitmapError(InteractionException e) {
		// Logo failures are only logged, and the previous image stays in place.
		getLogger().log(LogType.ERROR, "BaseTradeMenuFragment", e.getMessage(), e);
	}

	@Override
	public void setCompanyName(String name) {
		companyNameText.setText(name);
	}

	@Override
	public void setLoginType(int value) {
	}

	@Override
	public void setMenu(ActionMenu[] actionMenu) {
		super.setMenu(actionMenu);
		// The container is made visible each time a full menu is applied.
		containerLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void setSubMenu(ActionMenu actionMenu) {
		super.setSubMenu(actionMenu);
		// Showing a submenu hides the selected-company header.
		selectedCompanyLayout.setVisibility(View.GONE);
	}

	@Override
	protected BaseFragment getSubMenuFragment() {
		// Submenus are hosted in this same fragment.
		return this;
	}


}
