/*
 * Callable that does no work and always returns true; RealmStore.savePage wraps it after writing
 * the page.
 */
package app.cache.task;

import java.util.concurrent.Callable;

public class NoOpTask implements Callable<Boolean>
{
    public final RealmStore store;

    public NoOpTask( RealmStore store )
    {
        this.store = store;
    }

    @Override
    public Boolean call()
    {
        return true;
    }
}
