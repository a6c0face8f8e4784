package com.evrozo.mobile.framework.infrastructure;

/**
 * Presenter sınıflarının soyut base sınıfı.
 */
public abstract class BasePresenter<TView extends ViewContract> implements PresenterContract<TView> {

	protected TView view;

	public TView getView() {
		return view;
	}

	protected abstract void onViewAttached();

	protected abstract void onViewDetached();

	/**
	 * Attach olduğu view nesnesini ayarlar.
	 *
	 * @param view attach edilecek view.
	 */
	@Override
	public final void attach(TView view) {
		// The view is set before the hook so onViewAttached can use getView().
		this.view = view;
		onViewAttached();
	}

	/**
	 * İçinde bulunduğu fragment canlılığını bitirdiğinde çağırarak view nesnesini kaldırır.
	 */
	@Override
	public void detach() {
		// The view is cleared before the hook, so getView() is already null inside
		// onViewDetached.
		view = null;
		onViewDetached();
	}
}
