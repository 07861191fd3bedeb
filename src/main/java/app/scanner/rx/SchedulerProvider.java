/*
 * Schedulers the presenters run their work on: io() for store and file work, ui() for the
 * results that reach the view.
 */
package app.scanner.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
