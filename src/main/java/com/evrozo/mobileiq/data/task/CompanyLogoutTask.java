package com.evrozo.mobileiq.data.task;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A task that requests company logout
 * Logout is done at background and report is returned to listeners
 */
@Singleton
public class CompanyLogoutTask {

  private Logger logger;
  private UserManager userManager;

  /**
   * Dagger creates the single instance through CompanyLogoutTask_Factory, and every
   * LogoutAsyncTask started here shares these two dependencies.
   */
  @Inject
  public CompanyLogoutTask(UserManager userManager, Logger logger) {
    this.logger = logger;
    this.userManager = userManager;
  }

  /**
   * Run a async task to logout from company
   *
   * <p>On logout success the listener gets onSuccess(true), on failure onFail
   *
   * @param listener a generic listener
   */
  public void requestCompanyLogout(final ResponseListener<Boolean> listener) {
    // A new AsyncTask is needed on every call because an AsyncTask instance can be executed only
    // once. execute() has to be called from the main thread.
    new LogoutAsyncTask(listener, logger, userManager).execute();
  }

  /** Runs the logout process in background */
  private class LogoutAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private Logger logger;
    private UserManager userManager;
    private ResponseListener<Boolean> listener;

    private LogoutAsyncTask(ResponseListener<Boolean> listener, Logger logger, UserManager userManager) {
      this.logger = logger;
      this.listener = listener;
      this.userManager = userManager;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

      // This runs on the background thread. The listener callbacks below run on whatever thread
      // UserManager invokes them from, so they are not guaranteed to reach the main thread.
      userManager.logout(
          // On success calls listener.onSuccess with true, on failure listener.onFail
          LoginType.KURUM,
          new UserManager.LogoutListener() {

            // Failures are logged and returned to listeners
            @Override
            public void onLogoutFailed(InteractionException e) {
              listener.onFail(e.getMessage(), e);
              // Log the failure as an error
              logger.log(LogType.ERROR, this.getClass().getSimpleName(), e.getMessage(), e);
            }

            @Override
            public void onLogoutSuccess() {
              listener.onSuccess(true);
            }
          });

      return false;
    }

    // Get result from doInBackground
    @Override
    protected void onPostExecute(Boolean isSuccess) {
      // This runs on the main thread once doInBackground returns, with that method's return value.
      if (isSuccess) {
        listener.onSuccess(isSuccess);
      }
    }
  }
}
