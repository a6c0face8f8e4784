/*
 * Dagger factory for TwitterViewHolder. The factory itself is a single shared instance, created
 * lazily in a nested holder class, while get() still builds a new view holder on every call.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import dagger.internal.Factory;

public final class TwitterViewHolder_Factory implements Factory<TwitterViewHolder> {
  @Override
  public TwitterViewHolder get() {
    return newInstance();
  }

  public static TwitterViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterViewHolder newInstance() {
    return new TwitterViewHolder();
  }

  private static final class InstanceHolder {
    private static final TwitterViewHolder_Factory INSTANCE = new TwitterViewHolder_Factory();
  }
}
