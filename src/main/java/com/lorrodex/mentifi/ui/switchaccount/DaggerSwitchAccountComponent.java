/*
 * Dagger component that wires the switch-account screen. The builder takes the screen's module and
 * the application component. initialize then chains providers from the view and the application's
 * MentifiService, through the interactor, to the presenter. getPresenter returns the scoped
 * presenter. Creating providers builds nothing; the view, interactor and presenter are first made
 * when getPresenter is first called.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built once per SwitchAccountActivity.onCreate. The view, interactor and presenter are each
 * wrapped in DoubleCheck, so every one is created at most once per component.
 */
public final class DaggerSwitchAccountComponent implements SwitchAccountComponent {
    /**
     * Adapts the application component's service getter to a Provider, so the interactor factory
     * can depend on it.
     */
    private Provider<MentifiService> getMentifiServiceProvider;
    private Provider<SwitchAccountPresenter> switchAccountPresenterProvider;
    /**
     * The only provider read outside initialize, and only by getPresenter.
     */
    private Provider<SwitchAccountContract.Presenter> scopedSwitchAccountPresenterProvider;
    private Provider<SwitchAccountContract.View> switchAccountViewProvider;
    private Provider<SwitchAccountInteractor> switchAccountInteractorProvider;
    private Provider<SwitchAccountContract.Interactor> scopedSwitchAccountInteractorProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerSwitchAccountComponent(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(final Builder builder) {
        // Built first, because the presenter factory below reads this provider.
        this.switchAccountViewProvider = DoubleCheck.provider(SwitchAccountModule_SwitchAccountViewFactory.create(builder.switchAccountModule));
        // Each get asks the application component again rather than keeping the service, so the
        // service's lifetime is the application component's.
        this.getMentifiServiceProvider = new Provider<MentifiService>() {
            private final MentifiApplicationComponent mentifiApplicationComponent = builder.mentifiApplicationComponent;

            @Override
            public MentifiService get() {
                // A null service fails here with a NullPointerException instead of reaching the
                // interactor.
                return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Unscoped, so each get would build a new interactor. It is reached only through the
        // scoped provider below.
        this.switchAccountInteractorProvider = SwitchAccountInteractor_Factory.create(getMentifiServiceProvider);

        this.scopedSwitchAccountInteractorProvider = DoubleCheck.provider(SwitchAccountModule_SwitchAccountInteractorFactory.create(builder.switchAccountModule, switchAccountInteractorProvider));

        // The presenter factory takes the scoped provider, so the presenter always gets the
        // component's single interactor.
        this.switchAccountPresenterProvider = SwitchAccountPresenter_Factory.create(switchAccountViewProvider, this.scopedSwitchAccountInteractorProvider);
        this.scopedSwitchAccountPresenterProvider = DoubleCheck.provider(SwitchAccountModule_SwitchAccountPresenterFactory.create(builder.switchAccountModule, switchAccountPresenterProvider));
    }

    @Override
    public SwitchAccountContract.Presenter getPresenter() {
        // The first call builds the view, interactor and presenter in dependency order, and later
        // calls return the same presenter.
        return scopedSwitchAccountPresenterProvider.get();
    }


    public static final class Builder {
        private SwitchAccountModule switchAccountModule;

        private MentifiApplicationComponent mentifiApplicationComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. Leaving either one unset fails here, not on the first
         * getPresenter call.
         */
        public SwitchAccountComponent build() {

            if (switchAccountModule == null) {
                throw new IllegalStateException(SwitchAccountModule.class.getCanonicalName() + " must be set");
            }
            if (mentifiApplicationComponent == null) {
                throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSwitchAccountComponent(this);
        }

        public Builder switchAccountModule(SwitchAccountModule switchAccountModule) {
            // A null module is rejected here with a NullPointerException, earlier than the check
            // in build.
            this.switchAccountModule = Preconditions.checkNotNull(switchAccountModule);
            return this;
        }

        public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
            this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
            return this;
        }
    }
}
