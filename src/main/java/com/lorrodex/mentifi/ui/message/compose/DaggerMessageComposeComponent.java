/*
 * Builds the object graph for the compose screen. It takes a view from the module and borrows a
 * network service from the application component. The interactor is built on that service, and the
 * presenter on the view and interactor. The builder must receive both the module and the
 * application component before build(); initialize() then wires each provider from the ones
 * created before it. The view, interactor and presenter providers are wrapped in DoubleCheck, so
 * each is created once per component instance and then shared.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComposeComponent implements MessageComposeComponent {
  private Provider<MessageComposeContract.Presenter> presenterProvider;

  private Provider<MessageComposeContract.Interactor> interactorProvider;

  private Provider<MessageComposePresenter> messageComposePresenterProvider;

  private Provider<MessageComposeInteractor> messageComposeInteractorProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<MessageComposeContract.View> viewProvider;

  private DaggerMessageComposeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields already assigned above it, so moving
   * a line earlier would hand it a field that is still null.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(MessageComposeModule_ViewFactory.create(builder.messageComposeModule));

    this.getMentifiServiceProvider =
        new GetMentifiServiceProvider(builder.mentifiApplicationComponent);

    this.messageComposeInteractorProvider =
        MessageComposeInteractor_Factory.create(getMentifiServiceProvider);

    this.interactorProvider =
        DoubleCheck.provider(
            MessageComposeModule_InteractorFactory.create(
                builder.messageComposeModule, messageComposeInteractorProvider));

    this.messageComposePresenterProvider =
        MessageComposePresenter_Factory.create(viewProvider, interactorProvider);

    this.presenterProvider =
        DoubleCheck.provider(
            MessageComposeModule_PresenterFactory.create(
                builder.messageComposeModule, messageComposePresenterProvider));
  }

  @Override
  public MessageComposeContract.Presenter getPresenter() {
    // Repeated calls return the same presenter, because presenterProvider is the
    // DoubleCheck-wrapped provider.
    return presenterProvider.get();
  }

  public static final class Builder {
    private MessageComposeModule messageComposeModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails here with IllegalStateException
     * rather than later during wiring; the setters below already reject null with
     * NullPointerException.
     */
    public MessageComposeComponent build() {
      if (messageComposeModule == null) {
        throw new IllegalStateException(
            MessageComposeModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComposeComponent(this);
    }

    public Builder messageComposeModule(MessageComposeModule messageComposeModule) {
      this.messageComposeModule = Preconditions.checkNotNull(messageComposeModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class GetMentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    GetMentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // Each call asks the application component again rather than keeping the result; a null
      // service raises NullPointerException with this message instead of being passed on.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
