/*
 * Gson wrapper holding the rows parsed from the "teknikAnalizGrafikVeri" array as
 * TechnicalAnalysisChart objects; the list stays null when the key is missing, so callers must
 * check it before iterating.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TechnicalAnalysisChartResponse {

	@SerializedName("teknikAnalizGrafikVeri")
	private List<TechnicalAnalysisChart> technicalAnalysisChartList;

	public List<TechnicalAnalysisChart> getTechnicalAnalysisChartList() {
		return technicalAnalysisChartList;
	}

	public void setTechnicalAnalysisChartList(List<TechnicalAnalysisChart> technicalAnalysisChartList) {
		this.technicalAnalysisChartList = technicalAnalysisChartList;
	}
}
