package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.data.storage.StorageManager;

/**
 * Veri depolamadaki yaşayan veriler için kullanılan tipleri tanımlayan abstract sınıf.
 *
 * @param <T> temsil edilen tip.
 */
public abstract class Property<T> {

	/**
	 * Only subclasses reach it, through getStorageManager().
	 */
	private StorageManager storageManager;

	public Property(StorageManager storageManager) {
		this.storageManager = storageManager;
	}

	protected StorageManager getStorageManager() {
		return storageManager;
	}

	public abstract void delete();

	public abstract T getValue();

	/**
	 * The value is delivered to the listener instead of being returned.
	 */
	public abstract void getValueAsync(PropertyValueListener<T> receiver);

	public abstract void setValue(T value);

	public interface PropertyValueListener<T> {
		void onPropertyValueReady(T value);
	}
}
