/*
 * Builds the object graph for the password-reset screen. The builder collects a module holding the
 * screen's view and the application component that supplies the auth service. initialize then
 * chains providers so the presenter depends on the view, on an interactor built around the auth
 * service, and on a validator. The view, interactor and presenter providers are wrapped in
 * DoubleCheck, so within one component each is created on its first request and then reused.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotComponent implements ForgotComponent {
  private Provider<ForgotContract.View> loginViewProvider;

  private Provider<AuthService> getAuthServiceProvider;

  private Provider<ForgotInteractor> forgotInteractorProvider;

  private Provider<ForgotContract.Interactor> loginInteractorProvider;

  private Provider<ForgotPresenter> forgotPresenterProvider;

  private Provider<ForgotContract.Presenter> presenterProvider;

  private DaggerForgotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from ones assigned above it, so moving a line earlier
   * would hand a null provider to a factory and fail on the first get.
   */
  private void initialize(final Builder builder) {
    this.loginViewProvider =
        DoubleCheck.provider(ForgotModule_LoginViewFactory.create(builder.forgotModule));
    this.getAuthServiceProvider =
        new AuthServiceProvider(builder.mentifiApplicationComponent);
    this.forgotInteractorProvider = ForgotInteractor_Factory.create(getAuthServiceProvider);
    this.loginInteractorProvider =
        DoubleCheck.provider(
            ForgotModule_LoginInteractorFactory.create(
                builder.forgotModule, forgotInteractorProvider));
    this.forgotPresenterProvider =
        ForgotPresenter_Factory.create(
            loginViewProvider, loginInteractorProvider, MentifiValidation_Factory.create());
    this.presenterProvider =
        DoubleCheck.provider(
            ForgotModule_ForgotPresenterFactory.create(
                builder.forgotModule, forgotPresenterProvider));
  }

  @Override
  public ForgotContract.Presenter getPresenter() {
    // The first call builds the whole presenter chain; later calls on the same component return
    // that same presenter.
    return presenterProvider.get();
  }

  public static final class Builder {
    private ForgotModule forgotModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its type, rather than later during injection.
     */
    public ForgotComponent build() {
      if (forgotModule == null) {
        throw new IllegalStateException(
            ForgotModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotComponent(this);
    }

    public Builder forgotModule(ForgotModule forgotModule) {
      // Null is rejected at once by checkNotNull, before build is ever reached.
      this.forgotModule = Preconditions.checkNotNull(forgotModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class AuthServiceProvider implements Provider<AuthService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    AuthServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public AuthService get() {
      // Asks the application component on every call, without caching, and turns a null result
      // into an exception carrying this message.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getAuthService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
