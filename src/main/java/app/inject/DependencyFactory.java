/*
 * Builds a Coordinator from nine dependencies supplied lazily through ObjectProvider instances.
 * The factory only stores the providers when it is constructed. Each get() asks every provider for
 * a value at that moment and passes the nine values, in a fixed order, to createInstance, which
 * calls the Coordinator constructor. Whether repeated get() calls share dependencies depends on
 * what the providers return.
 */
package app.inject;

import android.content.Context;

import app.core.Interactor;
import app.core.Repository;
import app.events.EventTracker;
import app.factory.ObjectFactory;
import app.valtenia.Navigation;
import app.valtenia.TokenLogger;
import app.prefs.Preferences;
import app.provider.ObjectProvider;
import app.remote.RemoteSettings;
import app.storage.Storage;

public final class DependencyFactory implements ObjectFactory<Coordinator> {
    /**
     * Held unresolved until get(), so creating the factory builds none of the dependencies.
     */
    public final ObjectProvider<Repository> mProvider1;
    public final ObjectProvider<Navigation> mProvider2;
    public final ObjectProvider<Preferences> mProvider3;
    public final ObjectProvider<RemoteSettings> mProvider4;
    public final ObjectProvider<Interactor> mProvider5;
    public final ObjectProvider<Storage> mProvider6;
    public final ObjectProvider<TokenLogger> mProvider7;
    public final ObjectProvider<EventTracker> mProvider8;
    public final ObjectProvider<Context> mProvider9;

    public DependencyFactory(ObjectProvider<Repository> provider1, ObjectProvider<Navigation> provider2, ObjectProvider<Preferences> provider3, ObjectProvider<RemoteSettings> provider4, ObjectProvider<Interactor> provider5, ObjectProvider<Storage> provider6, ObjectProvider<TokenLogger> provider7, ObjectProvider<EventTracker> provider8, ObjectProvider<Context> provider9) {
        mProvider1 = provider1;
        mProvider2 = provider2;
        mProvider3 = provider3;
        mProvider4 = provider4;
        mProvider5 = provider5;
        mProvider6 = provider6;
        mProvider7 = provider7;
        mProvider8 = provider8;
        mProvider9 = provider9;
    }

    public static DependencyFactory create(ObjectProvider<Repository> provider1, ObjectProvider<Navigation> provider2, ObjectProvider<Preferences> provider3, ObjectProvider<RemoteSettings> provider4, ObjectProvider<Interactor> provider5, ObjectProvider<Storage> provider6, ObjectProvider<TokenLogger> provider7, ObjectProvider<EventTracker> provider8, ObjectProvider<Context> provider9) {
        return new DependencyFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public Coordinator get() {
        // Java evaluates the arguments left to right, so mProvider1 is asked first and mProvider9
        // last; each provider is queried once per call.
        return createInstance(mProvider1.get(), mProvider2.get(), mProvider3.get(), mProvider4.get(), mProvider5.get(), mProvider6.get(), mProvider7.get(), mProvider8.get(), mProvider9.get());
    }

    /**
     * Builds a Coordinator from values already in hand, bypassing the providers. Each argument
     * goes to the Coordinator constructor in the same position, so the parameter order here must
     * match that constructor.
     */
    public static Coordinator createInstance(Repository repository, Navigation navigation, Preferences preferences, RemoteSettings remoteSettings, Interactor interactor, Storage storage, TokenLogger tokenLogger, EventTracker eventTracker, Context context) {
        return new Coordinator(repository, navigation, preferences, remoteSettings, interactor, storage, tokenLogger, eventTracker, context);
    }
}
