package repository;

import com.norbelia.total.interfacee.net.AGApi;

import rk.d_2;

/**
 * Creates a new WorkDayRepository on each get(), with the AGApi read from the stored dependency
 * (what Dagger generates for its @Inject constructor).
 */
public final class WorkDayRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private WorkDayRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static WorkDayRepository_Factory create(d_2 myAPiProvider) {
        return new WorkDayRepository_Factory(myAPiProvider);
    }

    public static WorkDayRepository newInstance(AGApi api) {
        return new WorkDayRepository(api);
    }

    @Override
    public WorkDayRepository get() {
        // The raw provider's value is cast to AGApi, so a provider of another type throws
        // ClassCastException here on get(), not in create().
        return newInstance((AGApi) this.myAPiProvider.get());
    }
}
