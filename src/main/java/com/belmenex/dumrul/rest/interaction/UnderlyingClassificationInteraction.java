/*
 * Supplies the underlying classifications, reading the local database first and going to
 * UnderlyingService only as needed. execute runs on the interaction's own single-thread executor.
 * When rows are stored, it answers the listener at once from them and starts a network refresh
 * that only rewrites the database. When no rows are stored, it waits for the service, stores the
 * merged futures, options and warrants, then answers. A service failure reaches the listener, as
 * the nested Exception, only in the empty-database path; in the refresh path it is only logged.
 */
package com.belmenex.dumrul.rest.interaction;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.underlying.UnderlyingClassification;
import com.belmenex.dumrul.rest.models.underlying.UnderlyingClassificationResponse;
import com.belmenex.dumrul.rest.services.UnderlyingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class UnderlyingClassificationInteraction extends Interaction<InteractionResult.Empty, List<UnderlyingClassification>> {
    /**
     * One worker thread per interaction, so overlapping execute calls run their database reads one
     * after another in call order.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final UnderlyingService underlyingService;
    private final DumrulDatabaseManager dumrulDatabaseManager;
    private final Logger logger;

    @Inject
    public UnderlyingClassificationInteraction(UnderlyingService underlyingService,
                                               DumrulDatabaseManager dumrulDatabaseManager,
                                               Logger logger) {
        this.underlyingService = underlyingService;
        this.dumrulDatabaseManager = dumrulDatabaseManager;
        this.logger = logger;
    }

    // Refreshes the cached classifications in the background without notifying any listener.
    private void startTaskBackGround() {
        underlyingService.requestUnderlyingClassification(new ResponseListener<UnderlyingClassificationResponse>() {
            @Override
            public void onFail(String errorMessage, Throwable t) {
                logger.log(LogType.ERROR, "MAKUnderlyingClassificationConnection", errorMessage, t);
            }

            @Override
            public void onSuccess(UnderlyingClassificationResponse response) {
                logger.log(LogType.INFO, "MAKUnderlyingClassificationConnection", "V ADET: " + response.getWarrantList().size() + " F Adet: " + response.getFutureList().size() + " O Adet: " + response.getOptionList().size());

                // Merged in the order futures, options, warrants, the same order execute uses.
                List<UnderlyingClassification> classifications = new ArrayList<>();
                classifications.addAll(response.getFutureList());
                classifications.addAll(response.getOptionList());
                classifications.addAll(response.getWarrantList());
                dumrulDatabaseManager.insertUnderlyingClassifications(classifications);
            }
        });
    }

    @Override
    public void execute(InteractionResultListener<List<UnderlyingClassification>> listener) {
        executorService.execute(() -> {
            List<UnderlyingClassification> classifications;
            // Read on the executor thread, so the caller of execute does not wait on the database.
            List<UnderlyingClassification> list = this.dumrulDatabaseManager.getObjects(UnderlyingClassification.class);
            // Stored rows win: the listener gets them now, and whatever the refresh fetches shows
            // up only on a later execute.
            if (!list.isEmpty()) {
                startTaskBackGround();
                classifications = list;
                listener.onResult(new InteractionResult<>(classifications));
            } else {
                underlyingService.requestUnderlyingClassification(new ResponseListener<UnderlyingClassificationResponse>() {
                    @Override
                    public void onFail(String errorMessage, Throwable t) {
                        // Exception here is the nested class below, wrapping the service's message
                        // and cause.
                        listener.onResult(new InteractionResult<>(new Exception(errorMessage, t)));
                    }

                    @Override
                    public void onSuccess(UnderlyingClassificationResponse response) {
                        logger.log(LogType.INFO, "MAKUnderlyingClassificationConnection", "V ADET: " + response.getWarrantList().size() + " F Adet: " + response.getFutureList().size() + " O Adet: " + response.getOptionList().size());

                        List<UnderlyingClassification> classificationList = new ArrayList<>();
                        classificationList.addAll(response.getFutureList());
                        classificationList.addAll(response.getOptionList());
                        classificationList.addAll(response.getWarrantList());

                        // The insert comes before the listener call; once the rows are kept, later
                        // execute calls take the stored-rows branch.
                        dumrulDatabaseManager.insertUnderlyingClassifications(classificationList);
                        listener.onResult(new InteractionResult<>(classificationList));
                    }
                });
            }
        });
    }

    /**
     * Inside this class the name Exception means this type rather than java.lang.Exception; it
     * carries a failed fetch to the listener.
     */
    public static class Exception extends InteractionException {

        public Exception(String message, Throwable innerException) {
            super(message, innerException);
        }
    }
}
