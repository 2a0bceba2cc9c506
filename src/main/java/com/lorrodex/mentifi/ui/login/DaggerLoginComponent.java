/*
 * Builds the object graph for the login screen. A builder collects a LoginModule and the
 * application-wide component, and initialize wires providers so that asking for the presenter
 * yields a LoginPresenter built from the module's view, a LoginInteractor and a validation helper.
 * The authentication and app services come from the application component on each get. The view,
 * interactor and presenter are wrapped in DoubleCheck, so one component hands out a single
 * instance of each. build needs both inputs set, otherwise it throws.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<AuthService> getAuthServiceProvider;
    private Provider<MentifiService> getMentifiServiceProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<LoginContract.Presenter> scopedLoginPresenterProvider;
    private Provider<LoginContract.View> loginViewProvider;
    private Provider<LoginInteractor> loginInteractorProvider;
    private Provider<LoginContract.Interactor> scopedLoginInteractorProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerLoginComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Order matters here: each provider is passed providers assigned above it, so moving a line
     * would hand a null provider to the factory that needs it.
     */
    private void initialize(final Builder builder) {
        this.loginViewProvider = DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule));
        this.getAuthServiceProvider = new Provider<AuthService>() {
            // Captured once when the component is built. get() then asks the application component
            // each time and throws a NullPointerException with the given message if it returns
            // null.
            private final MentifiApplicationComponent mentifiApplicationComponent = builder.mentifiApplicationComponent;

            @Override
            public AuthService get() {
                return Preconditions.checkNotNull(mentifiApplicationComponent.getAuthService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getMentifiServiceProvider = new Provider<MentifiService>() {
            private final MentifiApplicationComponent mentifiApplicationComponent = builder.mentifiApplicationComponent;

            @Override
            public MentifiService get() {
                return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.loginInteractorProvider= LoginInteractor_Factory.create(getAuthServiceProvider, getMentifiServiceProvider);

        // DoubleCheck caches the first interactor, so the presenter and any later lookups in this
        // component share one instance.
        this.scopedLoginInteractorProvider = DoubleCheck.provider(LoginModule_LoginInteractorFactory.create(builder.loginModule, loginInteractorProvider));

        this.loginPresenterProvider = LoginPresenter_Factory.create(loginViewProvider, this.scopedLoginInteractorProvider, MentifiValidation_Factory.create());
        this.scopedLoginPresenterProvider = DoubleCheck.provider(LoginModule_LoginPresenterFactory.create(builder.loginModule, loginPresenterProvider));
    }

    @Override
    public LoginContract.Presenter getPresenter() {
        // Returns the same presenter on every call for a given component; a new component yields a
        // new presenter.
        return scopedLoginPresenterProvider.get();
    }


    public static final class Builder {
        private LoginModule loginModule;

        private MentifiApplicationComponent mentifiApplicationComponent;

        private Builder() {
        }

        /**
         * Example: calling build without loginModule throws IllegalStateException with the message
         * 'com.lorrodex.mentifi.ui.login.LoginModule must be set'.
         */
        public LoginComponent build() {

            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (mentifiApplicationComponent == null) {
                throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // Rejects null at once with a NullPointerException, so build only has to check for
            // values never set.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
            this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
            return this;
        }
    }
}
