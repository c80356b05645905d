/*
 * Holds one shared set of ad services, built eagerly in the static initializer: a TaskExecutor
 * created with 1, an ei1 created with 26, and a ci clock.
 */
package app.ads;

import app.sdk.core.TaskExecutor;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.ei1;

public final class AdServices {
  public static final AdServices INSTANCE;

  public final TaskExecutor executor;
  public final ei1 handler;
  public final ci clock;

  static {
    INSTANCE = new AdServices();
  }

  public AdServices() {
    TaskExecutor executor = new TaskExecutor(1);
    ei1 handler = new ei1(26);
    ci clock = new ci();

    this.executor = executor;
    this.handler = handler;
    this.clock = clock;
  }
}
