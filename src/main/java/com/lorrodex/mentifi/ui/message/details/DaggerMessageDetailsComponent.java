/*
 * Builds the object graph for the message-details screen. A Builder collects the screen's module
 * and the application component, and initialize then wires the providers. getPresenter yields a
 * presenter made from the module's view and from an interactor backed by the application
 * component's MentifiService. View, interactor and presenter are each wrapped in DoubleCheck, so
 * one component hands out a single instance of each for its lifetime. Without that wrapping, the
 * underlying MessageDetailsInteractor_Factory and MessageDetailsPresenter_Factory would build
 * fresh objects on every get.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDetailsComponent implements MessageDetailsComponent {
  private Provider<MessageDetailsContract.Interactor> interactorProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<MessageDetailsInteractor> messageDetailsInteractorProvider;

  private Provider<MessageDetailsContract.View> viewProvider;

  private Provider<MessageDetailsContract.Presenter> presenterProvider;

  private Provider<MessageDetailsPresenter> messageDetailsPresenterProvider;

  private DaggerMessageDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects passed to it.
   * getMentifiServiceProvider must be assigned before the interactor factory is created, and
   * viewProvider and interactorProvider before messageDetailsPresenterProvider. Moving a line up
   * would hand a factory null.
   */
  private void initialize(final Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(MessageDetailsModule_ViewFactory.create(builder.messageDetailsModule));
    this.getMentifiServiceProvider = new MentifiServiceProvider(builder.mentifiApplicationComponent);
    this.messageDetailsInteractorProvider =
        MessageDetailsInteractor_Factory.create(getMentifiServiceProvider);
    this.interactorProvider =
        DoubleCheck.provider(
            MessageDetailsModule_InteractorFactory.create(
                builder.messageDetailsModule, messageDetailsInteractorProvider));
    this.messageDetailsPresenterProvider =
        MessageDetailsPresenter_Factory.create(viewProvider, interactorProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            MessageDetailsModule_PresenterFactory.create(
                builder.messageDetailsModule, messageDetailsPresenterProvider));
  }

  @Override
  public MessageDetailsContract.Presenter getPresenter() {
    // The first call builds the whole chain, and later calls return the same presenter because
    // presenterProvider is memoized.
    return presenterProvider.get();
  }

  public static final class Builder {
    private MessageDetailsModule messageDetailsModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException, while passing
     * null to a setter fails earlier with NullPointerException from checkNotNull.
     */
    public MessageDetailsComponent build() {
      if (messageDetailsModule == null) {
        throw new IllegalStateException(MessageDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailsComponent(this);
    }

    public Builder messageDetailsModule(MessageDetailsModule messageDetailsModule) {
      this.messageDetailsModule = Preconditions.checkNotNull(messageDetailsModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // Resolved on each get. A null from the application component becomes a NullPointerException
      // with this message instead of reaching the interactor.
      return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
