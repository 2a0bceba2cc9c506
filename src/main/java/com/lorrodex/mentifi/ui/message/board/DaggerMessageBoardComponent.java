/*
 * Builds the message-board object graph from a MessageBoardModule and the application component,
 * and hands out the presenter. initialize wires the providers in dependency order: the view and
 * the service feed the interactor, and the view and the interactor feed the presenter. The view,
 * interactor and presenter bindings are wrapped in DoubleCheck, so one component instance always
 * returns the same objects. The service, by contrast, is fetched from the application component on
 * every get.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageBoardComponent implements MessageBoardComponent {
  private Provider<MessageBoardContract.View> viewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<MessageBoardInteractor> messageBoardInteractorProvider;

  private Provider<MessageBoardContract.Interactor> interactorProvider;

  private Provider<MessageBoardPresenter> messageBoardPresenterProvider;

  private Provider<MessageBoardContract.Presenter> presenterProvider;

  private DaggerMessageBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created only after the providers passed into it exist; reordering these steps
   * would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(
            MessageBoardModule_ViewFactory.create(builder.messageBoardModule));
    // Delegates on every call instead of caching, and turns a null service into an exception
    // rather than passing it on.
    this.getMentifiServiceProvider = new Provider<MentifiService>() {
      private final MentifiApplicationComponent mentifiApplicationComponent =
          builder.mentifiApplicationComponent;

      @Override
      public MentifiService get() {
        return Preconditions.checkNotNull(
            mentifiApplicationComponent.getMentifiService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not cached itself; interactorProvider above it is double-checked, so it calls this factory
    // at most once.
    this.messageBoardInteractorProvider =
        MessageBoardInteractor_Factory.create(getMentifiServiceProvider);
    this.interactorProvider =
        DoubleCheck.provider(
            MessageBoardModule_InteractorFactory.create(
                builder.messageBoardModule, messageBoardInteractorProvider));
    this.messageBoardPresenterProvider =
        MessageBoardPresenter_Factory.create(viewProvider, interactorProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            MessageBoardModule_PresenterFactory.create(
                builder.messageBoardModule, messageBoardPresenterProvider));
  }

  @Override
  public MessageBoardContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private MessageBoardModule messageBoardModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Fails fast, naming the missing input, so a component is never built with a null module or
     * application component.
     */
    public MessageBoardComponent build() {
      if (messageBoardModule == null) {
        throw new IllegalStateException(
            MessageBoardModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageBoardComponent(this);
    }

    /**
     * Both setters reject null at once rather than at build time.
     */
    public Builder messageBoardModule(MessageBoardModule messageBoardModule) {
      this.messageBoardModule = Preconditions.checkNotNull(messageBoardModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }
}
