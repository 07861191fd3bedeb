package app.ui.main;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Success handler for updating PDF URIs. It only logs and ignores the result value, so false is
 * logged as success too.
 */
public class PdfUrisUpdatedConsumer implements Consumer<Boolean> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public PdfUrisUpdatedConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param isSuccess response received from source
   */
  @Override
  public void accept(Boolean isSuccess) {
    Log.d("MainPresenter", "PDf files uris updated success ");
  }
}
