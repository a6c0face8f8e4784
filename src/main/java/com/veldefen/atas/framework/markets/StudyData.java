package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.exceptions.DataRebuildException;
import com.veldefen.atas.framework.markets.iterators.StudyDataIterator;
import com.veldefen.atas.framework.markets.series.impl.EmptySeries;
import com.veldefen.atas.framework.markets.series.MutableSeries;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.properties.StudyProperty;
import common.ids.IdFactory;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StudyData represents data of a particular study (for example MACD study).
 * 
 * Each study data has reference to a series through which user can access the
 * study data. Details about series see {@link Series} interface. When the study
 * data is rebuilt or updated it rebuilds or updates its children and then
 * notifies the listeners that have registered interest for it.
 */
public abstract class StudyData<E extends StudySettings> extends ChartDataBase<DataInterest> {

    public static final Logger LOGGER = LoggerFactory.getLogger(StudyData.class);

    /**
     * Dependent studies, guarded by the data lock. rebuild, update and clear walk this set while
     * holding it. Adding the same child twice has no effect.
     */
    public Set<StudyData<?>> children = new HashSet<StudyData<?>>();

    /**
     * Per-thread bookmark of modCount. It starts at IdFactory.DEFAULT_ID, which removeBookMark
     * also restores, so each thread compares against its own snapshot.
     */
    public final ThreadLocal<Long> expectedModCount = new ThreadLocal<Long>() {
        @Override
        public Long initialValue() {
            return IdFactory.DEFAULT_ID;
        }
    };

    /**
     * Listeners keyed by interest id. It is a concurrent map because the notify loops iterate it
     * outside the data lock while interests are added and removed. Registering the same id again
     * replaces the entry.
     */
    public Map<Long, Map.Entry<StudyListener, DataInterest>> interestsToNotify = new ConcurrentHashMap<Long, Map.Entry<StudyListener, DataInterest>>();

    /**
     * Bumped by addChild, removeChild, clear, close, rebuild and update. It is volatile so
     * getModCount sees the latest value without taking the lock.
     */
    public volatile long modCount;

    /**
     * Only ever raised, through ensureInterestPoints.
     */
    public int interestPoints = 0;

    public final Map<String, MutableSeries> outputSeriesByCode = new HashMap<String, MutableSeries>();

    public Lock dataLock = new ReentrantLock();

    public final E settings;

    /**
     * Creates study data for the given settings.
     * 
     * @param settings
     *            the settings
     */
    public StudyData(final E settings) {
        super();
        this.settings = settings;
    }

    /**
     * Sources need their own minimum plus this study's points beyond the first. With a source
     * minimum of 1 and 50 interest points that is 50; with a minimum of 14 it is 63.
     */
    private int getSourcesMinimumPoints() {
        return getSettings().getSourceMinimumPoints() + (interestPoints - 1);
    }

    public final void addBookMark() {
        expectedModCount.set(IdFactory.create(modCount));
    }

    /**
     * Adds a child to this study. Children are dependent studies that take
     * their values from this study data.
     * 
     * @param child
     *            child of this study data
     */
    public void addChild(StudyData<?> child) {
        try {
            getDataLock().lock();
            modCount++;
            children.add(child);
        } finally {
            getDataLock().unlock();
        }
    }

    /**
     * Called by parent to tell its child data about not available data.
     */
    public final void clear() {
        // Children are cleared before this study, all under this study's lock.
        try {
            getDataLock().lock();
            for (StudyData<?> child : children) {
                child.clear();
            }
            modCount++;
            clearData();
        } finally {
            getDataLock().unlock();
        }
        // Runs after the lock is released, so listeners never run while this study's lock is held.
        notifyStudyDataNotAvailable();
    }

    @Override
    public void close() {
        LOGGER.debug("Closing study data. {}", this);
        getSettings().getChartData().removeStudy(this);
        // Undoes the source registrations made in linkToData, before this study's lock is taken.
        for (StudyData<?> data : getSettings().getSourcesStudies()) {
            data.unregisterInterest(null);
        }

        try {
            getDataLock().lock();
            for (StudyData<?> child : children) {
                child.clear();
            }
            modCount++;
            clearData();

            release();
        } finally {
            getDataLock().unlock();
        }
        // remove me from parent if any
        if (getSettings().getParentStudy() != null) {
            getSettings().getParentStudy().removeChild(this);
        }
        LOGGER.debug("Closing study data. Done! {}", this);
    }

    /**
     * Clears the list of data
     */
    public abstract void clearData();

    /**
     * Increases the interest points of this study when more are requested and
     * asks the sources for the points they then need.
     * 
     * @return true if the interest points were increased
     */
    public boolean ensureInterestPoints(int requestedPoints) {
        // Points only grow. A request at or below the current value returns false and does not
        // contact the sources.
        Set<StudyData<?>> sources = null;
        int sourcesInterestPoints = -1;
        try {
            getDataLock().lock();
            int interestPoints = this.interestPoints;
            if (interestPoints >= requestedPoints) {
                return false;
            }
            LOGGER.debug("Interest points increased from: {} to {} for study data. {}", interestPoints, requestedPoints, this);

            this.interestPoints = requestedPoints;
            // Computed under the lock so the value sent to the sources matches the one just
            // stored.
            sourcesInterestPoints = getSourcesMinimumPoints();
            sources = getSettings().getSourcesStudies();
        } finally {
            getDataLock().unlock();
        }

        /*
         * Notify and inform all sources
         */
        for (StudyData<?> data : sources) {
            data.ensureInterestPoints(sourcesInterestPoints);
        }

        return true;
    }

    public ChartData getChartData() {
        return getSettings().getChartData();
    }

    /**
     * Returns a copy of the output series and the time series.
     */
    public Map<String, Series> getDataCopy() {
        ChartData chartData = getSettings().getChartData();
        try {
            // Copies are taken under the chart data lock, not this study's lock.
            chartData.getDataLock().lock();

            Map<String, Series> dataCopy = new HashMap<String, Series>();
            for (Map.Entry<String, MutableSeries> entry : outputSeriesByCode.entrySet()) {
                dataCopy.put(entry.getKey(), entry.getValue().clone());
            }
            // The time series goes under the key "times" and replaces any output series with that
            // code. The cast throws if getTimeStamps does not return a MutableSeries.
            dataCopy.put("times", ((MutableSeries) getTimeStamps()).clone());

            return dataCopy;
        } finally {
            chartData.getDataLock().unlock();
        }
    }

    /**
     * Used to lock this study while updating its series.
     */
    public final Lock getDataLock() {
        return dataLock;
    }

    /**
     * Returns the expected mod count bookmarked for the current thread.
     */
    public final long getExpectedModCount() {
        return expectedModCount.get();
    }

    /**
     * The signature of this study in Java format.
     * 
     * @return the java string
     */
    public String getJavaString() {
        return getSettings().getJavaString();
    }

    /**
     * Returns study modify count. This count is used to track change (increased
     * and rebuild)
     */
    public final long getModCount() {
        return modCount;
    }

    /**
     * Returns output series by code.
     * 
     * @param code
     * @return the output series
     */
    public final Series getOutputSeries(String code) {
        // Never returns null. An unknown code yields EmptySeries.INSTANCE.
        Series series = outputSeriesByCode.get(code);
        if (series != null) {
            return series;
        } 
        return EmptySeries.INSTANCE;
    }

    /**
     * Returns output series by index.
     */
    public Series getOutputSeries(int index) {
        SeriesProperty outputSeriesProperty = getSettings().getProperties().getOutputSeriesProperty(index);
        // An index with no output property also yields the empty series.
        if (outputSeriesProperty == null) {
            return EmptySeries.INSTANCE;
        }
        
        return getOutputSeries(outputSeriesProperty.getName());
    }

    public final StudyProperty getProperties() {
        return getSettings().getProperties();
    }

    public final E getSettings() {
    	return settings;
    }

    /**
     * Signiature of this data. Signiature is used only for user readable
     * signature.
     * 
     */
    public String getSigniature() {
        return getSettings().getSigniature();
    }

    /**
     * The code of this data.
     * 
     */
    public final String getStudyCode() {
        return getSettings().getProperties().getStudyCode();
    }

    /**
     * Gets the time series (list of candles times)
     */
    public abstract Series getTimeStamps();
    
    public final boolean isNotAvailable() {
        return getSettings().getChartData().isNotAvailable();
    }

    /**
     * Returns whether this study has no data.
     */
    public abstract boolean isEmpty();

    /**
     * Provides Iterator over this study
     */
    public final StudyIterator iterator() {
        return new StudyDataIterator(this);
    }

    /**
     * Links this data to its sources, its parent and its chart data.
     */
    public void linkToData() {
        // link me to sources
        for (StudyData<?> data : getSettings().getSourcesStudies()) {
            data.registerInterest(null);
        }
        // link me to its parent
        if (getSettings().getParentStudy() != null) {
            getSettings().getParentStudy().addChild(this);
        }
        getSettings().getChartData().addStudy(this);
    }

    public void notifyStudyDataNotAvailable() {
        for (Map.Entry<StudyListener, DataInterest> entry : interestsToNotify.values()) {
            entry.getKey().onStudyNotAvailable(entry.getValue());
        }
    }

    public void notifyStudyIncreased() {
        for (Map.Entry<StudyListener, DataInterest> entry : interestsToNotify.values()) {
            entry.getKey().onStudyIncreased(entry.getValue());
        }
    }

    public void notifyStudyRebuild() {
        for (Map.Entry<StudyListener, DataInterest> entry : interestsToNotify.values()) {
            entry.getKey().onStudyRebuild(entry.getValue());
        }
    }

    public void notifyStudyUpdated() {
        for (Map.Entry<StudyListener, DataInterest> entry : interestsToNotify.values()) {
            entry.getKey().onStudyUpdated(entry.getValue());
        }
    }

    /**
     * Opens this study. Rebuilds the entire series
     */
    @Override
    public void open() {
        LOGGER.debug("Opening study data. {}", this);
        rebuild();
        LOGGER.debug("Opening study data. Done!. {}", this);
    }

    /**
     * Rebuilds the data of this study.
     */
    public abstract void rebuildData();

    /**
     * Called from {@link #close()} to release this study's data.
     */
    public abstract void release();

    /**
     * Rebuilds this study and its children, then notifies the listeners.
     */
    public final void rebuild() {
        // modCount rises before rebuildData, so any earlier bookmark no longer matches even if
        // rebuilding throws. Children rebuild while the parent lock is held, so they read a stable
        // parent.
        this.dataLock.lock();
        try {
            modCount++;
            rebuildData();
            for (StudyData<?> child : children) {
                child.rebuild();
            }

        } finally {
            this.dataLock.unlock();
        }
        notifyStudyRebuild();
    }

    /**
     * A thread without a bookmark holds the same value.
     */
    public final void removeBookMark() {
        expectedModCount.set(IdFactory.DEFAULT_ID);
    }

    /**
     * Removes a child from this study.
     * 
     */
    public void removeChild(StudyData<?> child) {
        try {
            getDataLock().lock();
            modCount++;
            children.remove(child);
        } finally {
            getDataLock().unlock();
        }
    }

    @Override
    public String toString() {
        return "StudyData [javaString=" + getSettings().getJavaString() + "]";
    }

    /**
     * Updates this study and its children, then notifies the listeners.
     */
    public void update(boolean increased) {
        boolean rebuild = false;
        this.dataLock.lock();
        try {
            // If updateData throws DataRebuildException, no child is updated. A child throwing it
            // skips the remaining children. Other exceptions propagate and no listener is
            // notified.
            modCount++;
            updateData(increased);
            for (StudyData<?> child : children) {
                child.update(increased);
            }
        } catch (DataRebuildException e) {
            // listeners are told to rebuild when the update could not be applied
            rebuild = true;
        } finally {
            this.dataLock.unlock();
        }

        // A rebuild notification takes precedence over increased or updated, and is sent after
        // unlocking.
        if (rebuild) {
            rebuild();
        } else if (increased) {
            notifyStudyIncreased();
        } else {
            notifyStudyUpdated();
        }
    }

    /**
     * Must be overridden by implementation classes, will be called by
     * {@link #update(boolean)}, this will either recompute values for the last
     * point if no new candle or add new values
     */
    public abstract void updateData(boolean increased);

    @Override
    public void onInterestGained(boolean first, DataInterest interest) {
        // Only interests carrying a listener are recorded. Others still trigger open when
        // first is true.
        if (interest != null && interest.getListener() != null) {
            interestsToNotify.put(interest.getId(), new AbstractMap.SimpleEntry<StudyListener, DataInterest>(interest.getListener(), interest));
        }
        if (first) {
            open();
        }
    }

    @Override
    public void onInterestLost(boolean last, DataInterest interestInfo) {
        // Removal is by id, matching the key used in onInterestGained.
        if (interestInfo != null && interestInfo.getListener() != null) {
            interestsToNotify.remove(interestInfo.getId());
        }
        if (last) {
            close();
        }
    }

}
