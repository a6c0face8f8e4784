package com.veldefen.atas.framework.markets;

/**
 * Listener of {@link StudyData} changes.
 */
public interface StudyListener {
	
	/**
	 * Called when the study data has been rebuilt.
	 * 
	 */
	public void onStudyRebuild(DataInterest interest);

	/**
	 * Called when the last values of the study data were updated.
	 */
	public void onStudyUpdated(DataInterest interest);
	
	/**
	 * Called when new data was added to the study data.
	 * 
	 */
	public void onStudyIncreased(DataInterest interest);
	
	/**
	 * Informs the listener that the study data is no longer available.
	 */
	public void onStudyNotAvailable(DataInterest interest);
}
