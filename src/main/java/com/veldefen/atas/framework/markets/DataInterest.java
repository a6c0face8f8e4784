/*
 * Tracks one client's interest in a study and links it to that study's interest bookkeeping.
 * register raises the study's interest points and registers the interest, and close unregisters
 * it. Two atomic flags make each of these act at most once. close unregisters only when register
 * has already run. Equality and hashing rest only on the sequence id.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.exceptions.MarketDataException;
import com.veldefen.atas.framework.markets.series.Series;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class represents a single interest of a client in a
 * {@link StudyData}.
 */
public class DataInterest implements Interest {

	/**
	 * Each flag flips once through compareAndSet, so a second close or register call has no
	 * effect.
	 */
	public final AtomicBoolean closed = new AtomicBoolean(false);
	public final AtomicBoolean registered = new AtomicBoolean(false);

	/**
	 * The hash is cached from the id, so hashCode agrees with equals, which compares ids only.
	 */
	public final Long id = ID_SEQUENCE.incrementAndGet();
	public final int hash = this.id.hashCode();

	public final StudyListener listener;
	
	public final StudyData<?> study;
	
	public int interestPoints;

	/**
	 * Constructing does not register; register must be called before the study counts this
	 * interest.
	 */
	public DataInterest(StudyData<?> study, int interestPoints, StudyListener listener) {
		this.study = study;		
		this.listener = listener;
		this.interestPoints = interestPoints;
	}

	@Override
	public final Long getId() {
		return id;
	}

	@Override
	public void close() throws MarketDataException {
		// Only the first close acts; a never-registered interest is just marked closed.
		if (closed.compareAndSet(false, true)) {
			if (this.registered.get()) {
				study.unregisterInterest(this);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class check, so a subclass instance never equals a DataInterest.
		if (DataInterest.class != obj.getClass()) {
			return false;
		}
		final DataInterest other = (DataInterest) obj;
		return this.id.equals(other.id);
	}

	public final StudyData<?> getStudy() {
		return this.study;
	}

	public final Map<String, Series> getStudyDataCopy() {
		return this.study.getDataCopy();
	}

	public final StudyListener getListener() {
		return this.listener;
	}

	@Override
	public int hashCode() {
		return this.hash;
	}

	public void register() throws MarketDataException {
		// The registered flag is set even when already closed, so register after close never
		// registers; points are raised before the interest is registered.
		if (this.registered.compareAndSet(false, true)) {
			if (!this.closed.get()) {
				this.study.ensureInterestPoints(interestPoints);
				this.study.registerInterest(this);
			}
		}
	}
	
	@Override
	public boolean isAvailable() {
		return false;
	}	
}
