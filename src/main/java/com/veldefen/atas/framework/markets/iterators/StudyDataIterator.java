package com.veldefen.atas.framework.markets.iterators;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.StudyIterator;
import com.veldefen.atas.framework.markets.StudySettings;

/**
 * Walks the time stamps of a study from the newest to the oldest.
 */
public class StudyDataIterator<E extends StudySettings> implements StudyIterator {

    private final StudyData<E> study;
    private int index;

    public StudyDataIterator(StudyData<E> study) {
        this.study = study;
    }

    public boolean hasNext() {
        return index < study.getTimeStamps().size();
    }

    public double next() {
        return study.getTimeStamps().get(index++);
    }
}
