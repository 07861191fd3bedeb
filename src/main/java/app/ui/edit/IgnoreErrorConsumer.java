package app.ui.edit;

import io.reactivex.functions.Consumer;

/**
 * Error handler for streams whose failures should be swallowed, so that RxJava does not route them
 * to its global error handler.
 */
public class IgnoreErrorConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public IgnoreErrorConsumer(EditPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param throwable response received from source
   */
  @Override
  public void accept(Throwable throwable) {
    // Ignore error
  }
}
