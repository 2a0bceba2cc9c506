/*
 * Wires the sent-messages screen with Dagger. The Builder collects the screen module and the
 * application component, and build refuses to run until both are set. initialize links the
 * providers: the view and MentifiService feed the interactor, the interactor and the view feed
 * MessageSentPresenter, and the module turns that presenter into the contract Presenter. The view
 * and presenter providers are wrapped in DoubleCheck, so each component hands out one cached
 * instance of each.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMessageSentComponent implements MessageSentComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<MessageSentInteractor> messageSentInteractorProvider;

  private Provider<MessageSentContract.View> mViewProvider;

  private Provider<MessageSentPresenter> messageSentPresenterProvider;

  private Provider<MessageSentContract.Presenter> mPresenterProvider;

  private DaggerMessageSentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory captures the current value of the provider fields it
   * is given. Building one before a provider it uses is assigned would capture null.
   */
  private void initialize(final Builder builder) {

    this.mViewProvider =
        DoubleCheck.provider(
            MessageSentModule_MViewFactory.create(builder.messageSentModule));

    this.getMentifiServiceProvider =
        new Factory<MentifiService>() {
          // The application component is captured when initialize runs. MentifiService is then
          // requested from it again on every get, and a null result throws NullPointerException.
          private final MentifiApplicationComponent mentifiApplicationComponent =
              builder.mentifiApplicationComponent;

          @Override
          public MentifiService get() {
            return Preconditions.checkNotNull(
                mentifiApplicationComponent.getMentifiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.messageSentInteractorProvider =
        MessageSentInteractor_Factory.create(getMentifiServiceProvider);

    this.messageSentPresenterProvider =
        MessageSentPresenter_Factory.create(mViewProvider, messageSentInteractorProvider);

    this.mPresenterProvider =
        DoubleCheck.provider(
            MessageSentModule_MPresenterFactory.create(
                builder.messageSentModule, messageSentPresenterProvider));
  }

  /**
   * Each call returns the same presenter, because mPresenterProvider is a DoubleCheck that creates
   * it on the first call.
   */
  @Override
  public MessageSentContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  public static final class Builder {
    private MessageSentModule messageSentModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both setters must be called before build; a missing one throws IllegalStateException naming
     * the unset type.
     */
    public MessageSentComponent build() {
      if (messageSentModule == null) {
        throw new IllegalStateException(
            MessageSentModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageSentComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, before build is reached.
     */
    public Builder messageSentModule(MessageSentModule messageSentModule) {
      this.messageSentModule = Preconditions.checkNotNull(messageSentModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }
}
